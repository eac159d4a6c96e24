/*
 * Serializable string wrapper naming a personality, stored inline as a plain String.
 */
package app.voice2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.repo.PersonalityId")
@JvmInline
value class PersonalityId(val value: String)
