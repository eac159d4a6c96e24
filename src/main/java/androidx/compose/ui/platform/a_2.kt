package androidx.compose.ui.platform

// A shrunk class of Compose UI's platform facades the decompiled callers use: a = Modifier.testTag.

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
