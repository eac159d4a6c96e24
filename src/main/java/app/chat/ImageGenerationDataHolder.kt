package app.chat

/** A generated image's media, where there is one (app/chat/ui/DeferredLoader.kt kind 0 hands it on). */
class ImageGenerationDataHolder(val media: Any?)
