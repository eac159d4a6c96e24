// Stands in for the Intercom SDK's audio permission handler (not served): its dialog's confirm closes the dialog,
// then runs the permission request.
@file:JvmName("AudioPermissionHandlerKt")
package io.intercom.android.sdk.m5.conversation.utils.audio

import androidx.compose.runtime.MutableState

fun d(request: () -> Any?, showDialog: MutableState<Boolean>): Any {
    showDialog.value = false
    request()
    return Unit
}
