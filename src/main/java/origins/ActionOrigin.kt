package origins

/** Where a media action was taken from. */
enum class ActionOrigin { Lightbox, Feed }
