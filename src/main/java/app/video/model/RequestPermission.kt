/*
 * An event asking that the listed permissions be requested.
 */
package app.video.model

data class RequestPermission(
    val permissions: List<String>
) : MediaPickerEvent
