/*
 * Media picker event carrying the chosen photo's URI as a string.
 */
package app.video.model

data class PhotoSelected(val imageUri: String) : MediaPickerEvent
