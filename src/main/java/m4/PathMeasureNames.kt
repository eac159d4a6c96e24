package m4

/** A path measure over the platform's (Compose's Android path measure, helpers/ComposeUtils.createPathMeasure). */
class k_2(@JvmField val a: android.graphics.PathMeasure)
