package renderconfig

/** A render task's settings, made for its target and filled in by the caller. */
class RenderConfig(@JvmField val target: rendertarget.RenderTarget) {
    @JvmField val settings = LinkedHashMap<String, Any?>()
}
