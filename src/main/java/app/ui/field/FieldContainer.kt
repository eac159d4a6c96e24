package app.ui.field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The outlined field's container behind [LabeledTextField]: material3's OutlinedTextFieldDefaults.Container over the
 * field's interaction source and colours. Guess: the lambda in second place (LabeledTextField's onFocus) is not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class FieldContainer(
    val enabled: Boolean,
    val onFocus: () -> Any?,
    val interactionSource: MutableInteractionSource,
    val colors: TextFieldColors,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (@Composable {
            OutlinedTextFieldDefaults.Container(enabled = enabled, isError = false, interactionSource = interactionSource, colors = colors)
        } as (Composer, Int) -> Unit)(p1 as Composer, 0)
        return Unit
    }
}
