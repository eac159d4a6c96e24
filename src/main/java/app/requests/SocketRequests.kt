package app.requests

import app.imagine.message.RequestBody
import app.imagine.model.ImagineRequest
import java.util.UUID

/** The feed request [body] as the image socket takes it: an image request of its prompt (a new id when it has none). */
fun buildSocketRequest(body: RequestBody): ImagineRequest =
    ImagineRequest("image", body.requestId ?: UUID.randomUUID().toString(), body.prompt.text)
