package app.platform

import androidx.compose.ui.platform.LocalInspectionMode

/** Compose's platform locals under the name WidgetContent reads them. */
object LocalValues {
    @JvmField val inspectionMode = LocalInspectionMode
}
