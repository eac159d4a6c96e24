/*
 * Gallery permission status; by default access is denied and no custom dialog shows.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionState(
    val galleryPermission: GalleryPermission = GalleryPermission.DENIED,
    val showCustomDialog: Boolean = false
)
