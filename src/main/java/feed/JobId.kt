package feed

/** An image generation job's id. */
typealias JobId = app.video.model.JobId
