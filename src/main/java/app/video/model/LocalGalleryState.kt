/*
 * Gallery screen state: the permission status and the latest device photos, with a standalone
 * serializer object delegating to the generated one.
 */
package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.api.model.LocalGalleryContract.State")
data class LocalGalleryState(
    val permissionState: PermissionState = PermissionState(),
    val latestPhotos: List<LocalPhoto> = emptyList()
) {
    /**
     * Prints the short name State instead of the class name.
     */
    override fun toString(): String {
        return "State(permissionState=$permissionState, latestPhotos=$latestPhotos)"
    }
}

object LocalGalleryStateSerializer : KSerializer<LocalGalleryState> by LocalGalleryState.serializer()

/** A photo of the device's gallery, by its content URI. */
@Serializable
data class LocalPhoto(val uri: String)
