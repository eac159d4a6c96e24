@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package G3

/** Compose foundation's text-field character sequence (its text with selection and composition) under its shrunk
 *  name (helpers/ComposeUtils.toExtractedText). */
typealias e_2 = androidx.compose.foundation.text.input.TextFieldCharSequence
