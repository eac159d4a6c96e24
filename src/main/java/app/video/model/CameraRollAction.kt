package app.video.model

/** What the user does on the camera-roll gate: picks a photo, continues, comes back, closes the dialog, opens settings. */
sealed interface CameraRollAction {
    data class PhotoAsset(val imageUri: String) : CameraRollAction

    data object Continue : CameraRollAction

    data object Refresh : CameraRollAction

    data object DismissDialog : CameraRollAction

    data object OpenSettings : CameraRollAction
}
