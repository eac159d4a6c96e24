package app.tasks3

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit

// Compose foundation's text auto-size under the shrunk names the decompiled callers use: F0_2.Companion = TextAutoSize's
// companion (a type alias can't reach it), E0.a = TextAutoSize.StepBased(minFontSize, maxFontSize) with its default step.
object F0_2 {
    @JvmField val Companion: TextAutoSize.Companion = TextAutoSize
}

object E0 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(companion: TextAutoSize.Companion, minFontSize: TextUnit, maxFontSize: TextUnit): TextAutoSize =
        TextAutoSize.StepBased(minFontSize, maxFontSize)
}
