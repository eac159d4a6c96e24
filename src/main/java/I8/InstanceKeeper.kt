package I8

// Essenty's instance keeper under the shrunk names the decompiled callers use: b_2 = InstanceKeeper,
// e_2 = its view model (a = the dispatcher it holds), a_2(kind) = the view model's factory.

import androidx.lifecycle.ViewModelProvider
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.InstanceKeeperViewModel

typealias b_2 = InstanceKeeper
typealias e_2 = InstanceKeeperViewModel

val InstanceKeeperViewModel.a: InstanceKeeper get() = instanceKeeperDispatcher

@Suppress("UNUSED_PARAMETER")
fun a_2(kind: Int): ViewModelProvider.Factory = InstanceKeeperViewModel.Factory
