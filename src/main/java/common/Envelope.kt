package common

import kotlinx.serialization.Serializable

/**
 * A payload wrapped for the wire (app.serialization.SerializerProvider indexes 16 and 19: a list of feed
 * items, an image source). Guess: the payload is its one field, under "data".
 */
@Serializable
data class Envelope<T>(val data: T)
