// Stand-in for a zoomable image's settings under shrunk names (the zoom library is not served): A_2 what happens past
// the maximum zoom (b: the image stretches a little, c: it follows the gesture, d: it stays put), the zoom spec and
// the zoomable state it is remembered in. The stand-in's image (x4.f_2.l) draws without zoom gestures.
package qg

enum class A_2 { a, b, c, d }

class ZoomSpec(@JvmField val maxZoomFactor: Float = 2f, @JvmField val overzoomEffect: A_2 = A_2.b)

class ZoomableState(@JvmField val spec: ZoomSpec)
