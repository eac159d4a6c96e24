package rendertarget

/** What is rendered into (a surface's size in pixels). */
class RenderTarget(@JvmField val width: Int, @JvmField val height: Int)
