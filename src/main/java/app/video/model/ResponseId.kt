/*
 * Inline string wrapper, serialized as the bare string value.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
public value class ResponseId(val value: String)
