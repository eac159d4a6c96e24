// Stands in for the Intercom SDK's help-center home header (not served): the setters of its two remembered flags and its restart,
// under the names the decompiled callers use.
package io.intercom.android.sdk.m5.home.ui.header

import androidx.compose.runtime.MutableState

object HomeHeaderKt {
    @JvmStatic
    fun g(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun e(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
    /** The restart of the home header: the header's greeting over its intro. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier?, header: io.intercom.android.sdk.m5.home.states.HomeUiState.Content.ContentHeader, changed: Int, defaults: Int,
          composer: androidx.compose.runtime.Composer, changedNow: Int): Any {
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.Text(header.greeting)
                androidx.compose.material3.Text(header.intro)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
    /** The restart of the error header: its message; retry runs the action. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier?, header: io.intercom.android.sdk.m5.home.states.HomeUiState.Error.ErrorHeader, onRetry: () -> Any?, changed: Int,
          defaults: Int, composer: androidx.compose.runtime.Composer, changedNow: Int): Any {
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.Text(header.message)
                androidx.compose.material3.TextButton({ onRetry() }) { androidx.compose.material3.Text("Retry") }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
