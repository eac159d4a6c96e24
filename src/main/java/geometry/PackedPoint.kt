package geometry

/** A point boxed by its packed Offset bits (x high, y low), as app/capture/ZoomCropController.java's mesh reads it. */
class PackedPoint(@JvmField val packed: Long)
