package app.imagine

import app.image.ImagineImage

/** An image is persisted once the server holds it as a post. */
fun isPersisted(image: ImagineImage): Boolean = image.postId != null
