package app.providers

/** compose-richtext's RichTextString.Builder under its shrunk name: the inline text a markdown paragraph is built into. */
typealias f_2 = androidx.compose.ui.text.AnnotatedString.Builder
