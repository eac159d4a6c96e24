package app.content.state

import androidx.compose.ui.text.AnnotatedString

/** Content ready to draw: its text and the inline content the text names. */
class ResourceState(val text: AnnotatedString, val inlineContent: Map<String, Any>)
