package sizing

/** The size the main media is drawn at (ComposableDispatcher kind 12), in dp. */
class MediaSize(val width: Float, val height: Float)
