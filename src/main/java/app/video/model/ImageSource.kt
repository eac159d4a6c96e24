package app.video.model

/** Where an image for a video generation came from; an app.image.UrlImageSource carries its URL. */
interface ImageSource {
    companion object {
        /** An image generated in the app, with no source of its own. */
        val DEFAULT: ImageSource = object : ImageSource {}
    }
}
