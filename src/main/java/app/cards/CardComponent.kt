package app.cards

/** A card whose image MapRenderHelpers.renderCardContent draws: the image's address, memory-cache key and shared key. */
class CardComponent(val image: CardImage)

class CardImage(val url: String, val cacheKey: String? = null, val sharedKey: Any? = url)
