// Stands in for the Intercom SDK's composer camera capture (not served): when the photo was taken, the picture
// waiting in [pending] (the uri the camera wrote to) is handed on.
@file:JvmName("CameraCaptureKt")
package io.intercom.android.sdk.m5.conversation.ui.components.composer

import android.content.Context
import androidx.compose.runtime.MutableState

@Suppress("UNUSED_PARAMETER")
fun g(onResult: (Any?) -> Any?, context: Context, authority: String, pending: MutableState<*>, taken: Boolean): Any {
    if (taken) pending.value?.let { onResult(it) }
    return Unit
}
