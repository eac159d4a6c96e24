package app.grok.imagine

import app.video.model.ImageWithPrompt
import app.video.model.TemplateId
import kotlinx.serialization.Serializable

/** A template offered on the imagine screen: its id and the image made from its prompt. */
@Serializable
data class PromptAsset(val templateId: TemplateId, val imageWithPrompt: ImageWithPrompt)

/** A prompt the prompt bar is to be filled with once (e.g. from a chosen template). */
data class PromptToPopulate(val prompt: String)

/** One-shot effect: the prompt of an image the user picked, for the prompt bar (app/component/LoadRequestSender.kt). */
data class PromptSelectedEffect(val prompt: String) : ImagineEffect
