// Stands in for the Intercom SDK's conversation destination (not served): its lifecycle effect (UiDispatchFunction kind
// 2) tells the view model while the screen is resumed, and stops observing when the effect leaves.
package io.intercom.android.sdk.m5.navigation

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.intercom.android.sdk.m5.conversation.ConversationViewModel

object ConversationDestinationKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(owner: LifecycleOwner, viewModel: ConversationViewModel, context: Context, scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> viewModel.isInForeground = true
                Lifecycle.Event.ON_PAUSE -> viewModel.isInForeground = false
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}
