/*
 * Draws the customize page from the presenter's state and sends the user's input back through it.
 * The switch, the preset rows and the text field call the presenter through remembered function
 * references, and Back and Save call it directly. A coroutine reads the presenter's event channel:
 * a sent answer closes the page and an error shows its message under the field.
 */
package app.survey

import ai.x.grok.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di2.ReferenceDispatcher
import customization.CustomizationViewModel

/**
 * The response-style page (the chat's survey slot child), in its plainest form: the switch turns the custom prompt on,
 * each preset is a row titled by its type, the custom prompt has a field; Save saves the choice and closes the page
 * (an error shows its message), Back closes it. The switch, rows and field go through the page's function
 * references, ReferenceDispatcher kinds 8-10.
 */
class SurveyPage(val presenter: SurveyPresenter) : SurveySlotChild {
    /**
     * Casts the composable lambda to its (Composer, Int) form and calls it with the given
     * composer, so this plain interface method can enter composition; changed is not passed on.
     */
    override fun content(modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable { Page(presenter, modifier) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun Page(view: SurveyPresenter, modifier: Modifier) {
    // Recomposes the page each time the presenter's StateFlow emits.
    val state by view.getState().collectAsState()
    // The field's text is held here, starting from EMPTY_STATE; only the field's own edits change
    // it, and each edit is also passed to the presenter.
    var input by remember { mutableStateOf(EMPTY_STATE) }
    // Set only by an Error event; a Throwable with no message sets it back to null and hides the
    // text.
    var error by remember { mutableStateOf<String?>(null) }
    val model = CustomizationViewModel::class.java
    // Kept per presenter: each reference takes one argument and names its method with its JVM
    // signature; the final number selects which of the dispatcher's kinds is invoked.
    val onToggle = remember(view) { ReferenceDispatcher(1, view, model, "onToggle", "onToggle(Z)V", 0, 8) }
    val onPresetSelected = remember(view) {
        ReferenceDispatcher(1, view, model, "onPresetSelected", "onPresetSelected(Lapp/survey/GrokCustomizationPresetId;)V", 0, 9)
    }
    val onTextChanged = remember(view) { ReferenceDispatcher(1, view, model, "onTextChanged", "onTextChanged(Ljava/lang/String;)V", 0, 10) }
    // Restarts only if the presenter changes; each event is taken from the channel once, in order.
    LaunchedEffect(view) {
        for (event in view.getEvents()) when (event) {
            is SurveyView.Event.AnswerSent -> view.onBack()
            is SurveyView.Event.Error -> error = event.error.message
        }
    }
    Surface(modifier.fillMaxSize()) {
        // Padding is applied inside the scroll, so it scrolls with the content.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.customize_title), style = MaterialTheme.typography.titleLarge)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.customize_switch), Modifier.weight(1f))
                // Checked only when the selected id maps to CustomPresetType; a null or unlisted
                // selectedId looks up null and leaves it off.
                Switch(state.questions[state.selectedId] == CustomPresetType, { onToggle(it) })
            }
            // Rows follow state.items order; the radio button has no click handler, so a tap
            // anywhere on the row goes through selectable.
            for (id in state.items) {
                Row(Modifier.fillMaxWidth().selectable(id == state.selectedId) { onPresetSelected(id) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(id == state.selectedId, null)
                    // An id missing from questions passes null, which title shows as the custom
                    // label.
                    Text(title(state.questions[id]))
                }
            }
            OutlinedTextField(input.text, { input = input.copy(text = it); onTextChanged(it) }, Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.customize_prompt_hint)) })
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row {
                TextButton(view::onBack) { Text(stringResource(R.string.customize_back)) }
                // Save only asks the presenter to save; the page closes when the AnswerSent event
                // arrives.
                Button(view::refresh) { Text(stringResource(R.string.customize_save)) }
            }
        }
    }
}

/** A choice's title, by its type: an unknown preset is titled by its own title. */
@Composable
private fun title(type: GrokCustomizationPresetType?): String = when (type) {
    // CustomPresetType and null both fall to the else branch, giving the custom label.
    ConcisePresetType -> stringResource(R.string.customize_concise)
    FormalPresetType -> stringResource(R.string.customize_formal)
    SocraticPresetType -> stringResource(R.string.customize_socratic)
    is UnknownItem -> type.title
    else -> stringResource(R.string.customize_custom)
}
