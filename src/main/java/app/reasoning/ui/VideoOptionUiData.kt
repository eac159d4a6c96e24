package app.reasoning.ui

import icons.ImageIconResource

/**
 * UI model for rendering a video generation option.
 *
 * @property title Display title for the option
 * @property subtitle Secondary text describing the option, if any
 * @property icon Icon shown for the option
 */
data class VideoOptionUiData(
    val title: String,
    val subtitle: String?,
    val icon: ImageIconResource,
)
