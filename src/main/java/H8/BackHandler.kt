package H8

import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackHandler

// Essenty's back handling under the shrunk names the decompiled callers use: c_2 = BackCallback,
// f_2 = BackHandler (c registers a callback).

typealias c_2 = BackCallback
typealias f_2 = BackHandler

fun BackHandler.c(callback: BackCallback) = register(callback)
