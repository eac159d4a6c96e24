// Stands in for the Intercom SDK's theme defaults (its shrunk `a`; the SDK is not served): guess: the theme's
// typography, Material 3's defaults.
package io.intercom.android.sdk.ui.theme

import androidx.compose.material3.Typography

fun a(): Typography = Typography()
