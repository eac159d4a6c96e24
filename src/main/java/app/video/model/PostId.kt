/*
 * Wraps a post id string; equality and hashing compare only that string, and toString returns it
 * unchanged.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable
class PostId(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostId) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
