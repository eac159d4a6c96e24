package render

/** The scope a render effect sets its task in. */
class RenderScope {
    @JvmField var task: Any? = null
}

/** What owns a surface: its current attachment. */
class SurfaceOwner(@JvmField var attachment: Any?)
