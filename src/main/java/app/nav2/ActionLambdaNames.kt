package app.nav2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import app.sharelink.ShareLinkModuleState

// The names ActionLambda uses on library types: a graphics layer's i/j scaleX/scaleY, a alpha, n its transform origin
// (m4.E0 = TransformOrigin, a itself); the share links' list (app.sharelink.K_2) a its rows.

fun GraphicsLayerScope.i(value: Float) { scaleX = value }
fun GraphicsLayerScope.j(value: Float) { scaleY = value }
fun GraphicsLayerScope.a(value: Float) { alpha = value }
fun GraphicsLayerScope.n(origin: TransformOrigin) { transformOrigin = origin }
val TransformOrigin.a: TransformOrigin get() = this
val ShareLinkModuleState.Content.a: List<app.sharelink.ShareLinkItem> get() = items
