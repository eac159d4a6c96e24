package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import model.IconScheme
import text.TextStyle2

/** Static composables R8 merged into one class (ScreenContentLambda restarts render), written from the call. */
object SuggestionsRepoProviderCompanion {
    /**
     * A row: [text] in [typography] while [showLabel], a divider under it while [showDivider]; a tap runs [onClick].
     * Guess: the icon scheme, dark mode, icon flag and duration change nothing drawn (no file shows the icon).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun render(text: String, scheme: IconScheme, darkMode: Boolean, showIcon: Boolean, showLabel: Boolean, showDivider: Boolean,
               modifier: Modifier, typography: TextStyle2, duration: Long, onClick: () -> Any?, composer: Composer, changed: Int) =
        (@Composable {
            Column(modifier.clickable { onClick() }) {
                if (showLabel) Text(text, style = typography.style)
                if (showDivider) HorizontalDivider()
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * What app/common/InfoCardContent.java cuts from an info card's text (group 0) and shows on its own line below
     * (group 1). Guess: no file holds the pattern; a trailing part in parentheses.
     */
    @JvmField val regex = strings.Finder("""\s*\(([^()]*)\)\s*$""")
}
