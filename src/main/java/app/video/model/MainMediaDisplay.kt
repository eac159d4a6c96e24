package app.video.model

/** What the main view shows: the user's choice, else the video once one is done, else the image. */
fun MainMedia.resolveDisplayMode(): MediaKind =
    userSelectedDisplayMode
        ?: if (videoGenerations.completedGenerations.any { it is SuccessVideoState }) MediaKind.VIDEO else MediaKind.IMAGE

/** The video generation the main view has selected (by its uuid), else its first one; null with none. */
fun MainMedia.findSelectedItem(): VideoGenerationState? {
    val all = videoGenerations.all()
    val selected = selectedVideoUuid ?: return all.firstOrNull()
    return all.firstOrNull {
        when (it) {
            is InProgressVideoState -> it.uuid == selected
            is SuccessVideoState -> it.uuid == selected
            is FailedVideoState -> false
        }
    } ?: all.firstOrNull()
}
