// Stand-in for compose-richtext's string style (see com/halilibo/richtext/ui/RichText.kt).
package com.halilibo.richtext.ui.string

import androidx.compose.ui.text.TextLinkStyles

class RichTextStringStyle(val linkStyle: TextLinkStyles? = null) {
    companion object
}
