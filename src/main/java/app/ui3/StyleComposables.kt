/*
 * Draws one response style option as a text button and passes the whole option to the callback
 * when tapped. The button runs inside the composer it is given.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A response style's button (app.compose3.ScreenContentLambda kind 28); a tap hands the style on. */
@Suppress("UNUSED_PARAMETER")
object StyleComposables {
    @JvmStatic fun StyleButtonRow(option: app.layout.StyleOption, onClick: (Any?) -> Any?, variant: app.transition.ThemeVariant, composer: Composer, changed: Int) =
        inComposer(composer) {
            // A null font weight keeps the theme's usual weight, so only the selected option's
            // label shows in bold.
            TextButton({ onClick(option) }) { Text(option.label, fontWeight = if (option.selected) androidx.compose.ui.text.font.FontWeight.Bold else null) }
        }
}
