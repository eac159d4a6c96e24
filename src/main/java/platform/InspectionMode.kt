package platform

/** Compose UI's LocalInspectionMode under the name app/render's tooltip text reads. */
object InspectionMode {
    @JvmField val localInspectionMode = androidx.compose.ui.platform.LocalInspectionMode
}
