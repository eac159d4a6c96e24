package sheet

import ai.x.grok.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.inComposer

/** What a settings sheet edits: its title and a switch's value. */
data class SheetData(val title: String, val enabled: Boolean)

/** A settings sheet's actions. */
interface SheetViewModel {
    fun onSaveClicked()
    fun onEnabledChange(enabled: Boolean)
}

/** A sheet's save bar and its body (the data's title and switch). */
object SheetComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SaveBar(changed: Int, composer: Composer, modifier: Modifier?, onSave: () -> Unit) = inComposer(composer) {
        TextButton(onSave, modifier ?: Modifier) { Text(stringResource(R.string.profile_save)) }
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SheetBody(data: SheetData, viewModel: SheetViewModel, modifier: Modifier, composer: Composer, changed: Int) = inComposer(composer) {
        Column(modifier) {
            Text(data.title)
            Switch(data.enabled, viewModel::onEnabledChange)
        }
    }
}
