package app.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A button's size preset: the padding around its label, the padding and size (dp) of its icon, its minimum size, whether
 * it fills the width, and its label's font size (the packed TextUnit of the typography's button set).
 */
abstract class ButtonSize(
    val padding: PaddingValues,
    val iconPadding: PaddingValues,
    val iconSize: Float,
    val minSize: Modifier,
) {
    abstract fun isFillMaxWidth(): Boolean

    abstract fun getFontSize(composer: Composer): Long
}
