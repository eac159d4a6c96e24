// Stand-in for compose-richtext's RichTextRenderOptions (its richtext-ui JVM artifact is not
// served): how markdown is revealed; the stand-in renderer shows it at once, so it holds nothing.
package com.halilibo.richtext.ui.string

class RichTextRenderOptions {
    companion object {
        val Default = RichTextRenderOptions()
    }
}
