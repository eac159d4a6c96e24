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

/** The permission dialog's "settings": closes the dialog and opens the app's settings, where the grant is given. */
fun a(context: android.content.Context, showDialog: MutableState<Boolean>): Any {
    showDialog.value = false
    context.startActivity(
        android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(android.net.Uri.fromParts("package", context.packageName, null))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
    )
    return Unit
}
