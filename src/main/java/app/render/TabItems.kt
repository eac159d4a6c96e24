package app.render

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/** The indication a toggleable item draws when pressed. */
typealias IndicationFactory = androidx.compose.foundation.Indication

/** A tab item's sizes in dp: material3's tab height, its label's horizontal padding and the gap after its icon. */
object ItemDefaults {
    const val height = 48f
    const val horizontalPadding = 16f
    const val iconSpacing = 8f
}

/** The theme's text style that a typography token names. */
object TextStyles {
    @JvmStatic fun fromToken(token: S3.K_2, composer: Composer): TextStyle =
        token.style((@Composable { MaterialTheme.typography } as (Composer, Int) -> Typography)(composer, 0))
}

/** Draws [content] with [style] as the current text style. */
object TextStyling {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun provide(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        (@Composable { ProvideTextStyle(style) { (content as (Composer, Int) -> Any?)(currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, 0)
}
