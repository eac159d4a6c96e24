package app.image

import app.video.model.PostId

/** The server's answer to a request to start from an image: the post the image now is. */
data class VideoGenerationResponse(val postId: PostId)
