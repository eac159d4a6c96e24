package app.button

import androidx.compose.runtime.Composer

/**
 * A button's colour style, read in composition as packed colours: getDisabledColor gives the container (a text style's
 * is transparent), getEnabledColor the content (label and icon), as D1_2.M draws them.
 */
abstract class ButtonStyle {
    abstract fun getDisabledColor(composer: Composer): Long

    abstract fun getEnabledColor(composer: Composer): Long
}
