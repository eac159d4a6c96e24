package app.image

import app.video.model.PostId

/** A generated image: its [asset] (where it is stored), the image it was made from and its prompt; [postId] once it is posted. */
data class ImagineImage(val asset: ImageAsset, val sourceUrl: String?, val prompt: String?, val postId: PostId? = null)

/** Where an image is stored. */
data class ImageAsset(val url: String)
