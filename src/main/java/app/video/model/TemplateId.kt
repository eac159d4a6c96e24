/*
 * A template identifier, serialized as its bare string under a fixed serial name.
 */
package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@SerialName("ai.x.grok.image.api.model.TemplateId")
@JvmInline
value class TemplateId(val value: String)
