/*
 * String-backed image id whose toString returns the raw value alone; it is serialized inline.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable(with = ImageIdSerializer::class)
@JvmInline
public value class ImageId(val value: String) {
    override fun toString(): String {
        return value
    }

}
