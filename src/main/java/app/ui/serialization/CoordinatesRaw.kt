package app.ui.serialization

import kotlinx.serialization.Serializable

/**
 * A place's position as the server sends it; both values are required.
 */
@Serializable(with = CoordinatesRawSerializer::class)
data class CoordinatesRaw(
    val latitude: Double,
    val longitude: Double,
)
