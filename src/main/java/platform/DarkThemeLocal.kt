package platform

/** Whether the composition is a preview: read first when a screen picks its theme variant, as currentThemeVariant does. */
object DarkThemeLocal {
    @JvmField val local = androidx.compose.ui.platform.LocalInspectionMode

    /** Whether the composition is a preview. */
    val current: Boolean
        @androidx.compose.runtime.Composable @androidx.compose.runtime.ReadOnlyComposable get() = local.current
}
