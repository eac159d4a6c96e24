package galleries

/** A gallery panel's state (SwitchedComposableLambda's last case): its items. */
class GalleryState(@JvmField val items: List<Any?>)
