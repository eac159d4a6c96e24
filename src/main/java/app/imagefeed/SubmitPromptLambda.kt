package app.imagefeed

import app.imagine.message.AutoSubmitMode
import app.imagine.message.PromptPayload
import app.imagine.message.RequestBody
import app.requests.buildSocketRequest

/**
 * Sends the current feed group's prompt text to the WebSocket as an update request.
 */
private suspend fun ImageGenerationRepositoryImpl.submitPrompt() {
    // With no current group or no prompt text, an empty string is sent as the prompt.
    socketManager.send(
        buildSocketRequest(
            RequestBody(
                AutoSubmitMode.UPDATE,
                null,
                null,
                PromptPayload(false, currentGroup()?.prompt?.text.orEmpty()),
            ),
        ),
    )
}
