package app.video.model

import kotlinx.serialization.Serializable

/**
 * Defaults give a hidden sheet, both destinations in this order, and nothing loading.
 */
@Serializable
data class MediaShareState(
    val shareSheet: MediaShareSheetState = MediaShareSheetHidden,
    val shareDestinations: List<ShareDestination> = listOf(PrimaryShareDestination, SecondaryShareDestination),
    val loadingDestination: ShareDestination? = null
)
