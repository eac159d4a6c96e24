package app.button

import androidx.compose.runtime.Composer

/**
 * A button's colour style, read in composition as packed colours: its container's (a text style's is transparent) and its
 * content's (label and icon), as D1_2.M draws them.
 */
abstract class ButtonStyle {
    abstract fun getContainerColor(composer: Composer): Long

    abstract fun getContentColor(composer: Composer): Long
}
