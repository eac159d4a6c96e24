package app.component

import A0.PromptSelectedEffect
import F0.ImageWithPrompt

class LoadRequestSender(
    val component: ImagineComponent,
    val request: ImageWithPrompt
) {
    suspend fun send() {
        // Only the request's prompt is emitted. Its image is not used.
        component.events.emit(PromptSelectedEffect(request.prompt))
    }
}
