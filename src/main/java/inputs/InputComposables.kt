package inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object InputComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** The text in labelMedium. */
    @JvmStatic fun InputLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier ?: Modifier, style = MaterialTheme.typography.labelMedium)
    }

    /** Material 3's outlined text field over [value] with [keyboard]'s options; each edit goes to [onChange] (SwitchLambdaB case 1). */
    @JvmStatic fun showInput(value: androidx.compose.ui.text.input.TextFieldValue, keyboard: androidx.compose.foundation.text.KeyboardOptions, modifier: Modifier,
                             onChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit, composer: Composer, changed: Int) = draw(composer) {
        androidx.compose.material3.OutlinedTextField(value, onChange, modifier, keyboardOptions = keyboard)
    }
    /** A text field over a text value (ComposableContentWrapper kind 3), cut to [maxLines] lines (none when 0); a change hands the new text on. */
    @JvmStatic fun InputField(value: editing.TextValue, maxLines: Int, onChange: (Any?) -> Any?, composer: Composer, changed: Int) = draw(composer) {
        androidx.compose.material3.OutlinedTextField(value.text, { onChange(it) }, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
    }
}
