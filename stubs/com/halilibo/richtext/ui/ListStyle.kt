// Stand-in for compose-richtext's list markers (richtext-ui's ListStyle, not served for the JVM): a list's markers
// are drawn by a composable given the list's nesting level (and, for ordered lists, the item's index).
package com.halilibo.richtext.ui

import androidx.compose.runtime.Composable

interface OrderedMarkers {
    @Composable
    fun RichTextScope.drawMarker(level: Int, index: Int)

    companion object {
        fun content(drawMarker: @Composable RichTextScope.(level: Int, index: Int) -> Unit): OrderedMarkers =
            object : OrderedMarkers {
                @Composable
                override fun RichTextScope.drawMarker(level: Int, index: Int) = drawMarker(this, level, index)
            }
    }
}

interface UnorderedMarkers {
    @Composable
    fun RichTextScope.drawMarker(level: Int)

    companion object {
        fun content(drawMarker: @Composable RichTextScope.(level: Int) -> Unit): UnorderedMarkers =
            object : UnorderedMarkers {
                @Composable
                override fun RichTextScope.drawMarker(level: Int) = drawMarker(this, level)
            }
    }
}
