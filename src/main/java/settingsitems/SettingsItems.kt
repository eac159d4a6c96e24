package settingsitems

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A settings page's action item: its label (a string, or a string resource id). */
object SettingsItems {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ActionItem(action: Any?, modifier: Modifier?, icon: Any?, destructive: Boolean, a4: Any?, a5: Any?, composer: Composer, changed: Int,
                              defaults: Int) = inComposer(composer) {
        Text(if (action is Int) androidx.compose.ui.res.stringResource(action) else action.toString(), modifier ?: Modifier)
    }
}
