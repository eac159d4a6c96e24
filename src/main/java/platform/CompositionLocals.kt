package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/** Compose UI's density and window locals. */
object CompositionLocals {
    @JvmField val localDensity = LocalDensity
    @JvmField val localWindowInfo = LocalWindowInfo
}

/** The window's info (Compose UI's WindowInfo). */
typealias WindowInfoImpl = androidx.compose.ui.platform.WindowInfo
