package app.text

import androidx.compose.ui.text.AnnotatedString

/** The links of a text being drawn (foundation's TextLinkScope, internal there): the text they lie in. */
class LinkScope(val text: AnnotatedString)
