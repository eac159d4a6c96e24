package R0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import functions.ComposeAction2

/**
 * The image options' focus highlight node: holds what its element (FocusHighlightElement) creates and updates it with.
 * No file shows what it draws, so it only keeps the values.
 */
class FocusHighlightNode(
    var shrinkTo: Float,
    var expandTo: Float,
    var isFocused: MutableState<Boolean>,
    var focusSafetyInset: Float,
    var layoutInfo: MutableState<*>,
    var onTranslationChanged: ComposeAction2<Any?, Any?>?,
) : Modifier.Node()
