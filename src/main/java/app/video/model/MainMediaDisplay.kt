package app.video.model

/** What the main view shows: the user's choice, else the video once one is done, else the image. */
fun MainMedia.resolveDisplayMode(): MediaKind =
    userSelectedDisplayMode
        ?: if (videoGenerations.completedGenerations.any { it is SuccessVideoState }) MediaKind.VIDEO else MediaKind.IMAGE
