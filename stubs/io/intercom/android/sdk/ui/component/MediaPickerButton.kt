// Stands in for the Intercom SDK's media picker button (not served): the picked media are handed on.
@file:JvmName("MediaPickerButtonKt")
package io.intercom.android.sdk.ui.component

import app.picker.PickerLauncher
import kotlinx.coroutines.CoroutineScope

/** How the media picker button looks. */
enum class MediaPickerButtonCTAStyle { Button, Icon }

@Suppress("UNUSED_PARAMETER")
fun d(scope: CoroutineScope, onMediaSelected: (Any?) -> Any?, launcher: PickerLauncher, style: MediaPickerButtonCTAStyle, media: List<*>): Any {
    onMediaSelected(media)
    return Unit
}
