/*
 * Emits a prompt-selected effect carrying the request's prompt on the component's event flow.
 */
package app.component

import app.grok.imagine.PromptSelectedEffect
import app.video.model.ImageWithPrompt

class LoadRequestSender(
    val component: ImagineComponent,
    val request: ImageWithPrompt
) {
    suspend fun send() {
        component.eventFlow.emit(PromptSelectedEffect(request.prompt))
    }
}
