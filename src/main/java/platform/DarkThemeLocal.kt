package platform

/** Whether the composition is a preview: read first when a screen picks its theme variant, as currentThemeVariant does. */
object DarkThemeLocal {
    @JvmField val local = androidx.compose.ui.platform.LocalInspectionMode
    /** [local] under the name the Java callers (app/common, app/reasoning/ui) consume. */
    @JvmField val current = local
}
