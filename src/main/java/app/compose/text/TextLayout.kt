package app.compose.text

// Compose UI's text layout result under the name ui/layout/LayoutLambda.kt uses.

typealias TextLayout = androidx.compose.ui.text.TextLayoutResult

/** The laid-out paragraphs (their lines). */
val TextLayout.lines: androidx.compose.ui.text.MultiParagraph get() = multiParagraph

fun TextLayout.lineLeft(lineIndex: Int): Float = getLineLeft(lineIndex)

fun TextLayout.lineRight(lineIndex: Int): Float = getLineRight(lineIndex)
