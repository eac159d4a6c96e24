// Stands in for the Intercom SDK's help-center home header (not served): the setters of its two remembered flags,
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
}
