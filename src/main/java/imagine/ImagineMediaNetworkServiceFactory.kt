package imagine

/** The user graph's name for the media post repository's factory. */
typealias ImagineMediaNetworkServiceFactory = app.grok.media.MediaPostRepositoryFactory
