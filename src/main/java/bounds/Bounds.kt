package bounds

/** Compose's Rect (TaskDispatcher kind 1: a detached node has empty bounds). */
typealias Bounds = androidx.compose.ui.geometry.Rect

/** The class initialisation the decompiled code calls before reading Rect's companion (nothing to do on the JVM). */
object BoundsCompanion {
    @JvmStatic
    fun initialize() = Unit
}
