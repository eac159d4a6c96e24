/*
 * Describes an image and where it came from; every field is optional, so any subset of keys
 * decodes and missing ones become null.
 */
package app.ui.serialization

import kotlinx.serialization.Serializable

@Serializable
data class ImageMetadata(
    val thumbnail: String? = null,
    val source: String? = null,
    val title: String? = null,
    val link: String? = null,
    val original: String? = null,
    val originalWidth: Int? = null,
    val originalHeight: Int? = null,
    val description: String? = null
)
