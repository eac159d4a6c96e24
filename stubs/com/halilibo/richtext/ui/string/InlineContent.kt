// Stand-in for compose-richtext's inline content (richtext-ui, not served for the JVM): a composable drawn in a
// line of rich text in place of its alternate text.
package com.halilibo.richtext.ui.string

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

class InlineContent(val content: @Composable Density.(alternateText: String) -> Unit)
