// Stand-in for compose-richtext's UI (its richtext-ui JVM artifact is not served): a scope whose
// markdown is shown as text, links in the style's link colours.
package com.halilibo.richtext.ui

import androidx.compose.runtime.Composable
import com.halilibo.richtext.ui.string.RichTextStringStyle

class RichTextStyle(val stringStyle: RichTextStringStyle? = null) {
    companion object {
        val Default = RichTextStyle()
    }
}

/** The providers of text style and content colour; the stand-in's scope reads none of them. */
class RichTextThemeConfiguration

class RichTextScope internal constructor(val style: RichTextStyle)

@Composable
fun BasicRichText(style: RichTextStyle? = null, children: @Composable RichTextScope.() -> Unit) {
    RichTextScope(style ?: RichTextStyle()).children()
}
