package platform

import androidx.compose.ui.platform.LocalViewConfiguration

/** The view's settings (touch slop, long-press timeout ...): Compose's ViewConfiguration. */
typealias ViewSettings = androidx.compose.ui.platform.ViewConfiguration

/** The composition locals a text field's node reads. */
object Locals {
    @JvmField
    val viewSettings = LocalViewConfiguration
}
