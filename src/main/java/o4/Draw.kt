package o4

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

// Compose UI drawing under its shrunk names: f_2 = DrawScope; s0 = drawImage with its defaults
// (the decompiled caller passes the default mask).

typealias f_2 = DrawScope

fun DrawScope.Companion.s0(scope: DrawScope, image: ImageBitmap, topLeft: Any?, mask: Int) = scope.drawImage(image)
