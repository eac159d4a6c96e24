package m0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

/**
 * The input surface's content (composer, changed), ComposeSupport.inputSurface's: the text in an outlined field that
 * hands each edit to onTextChange and, on the keyboard's action, the text to onAction; under it cancel (onCancel) and
 * confirm (onConfirm), the platform's "Cancel" and "OK". The field and confirm follow enabled.
 */
class A_2(
    @JvmField val text: String,
    @JvmField val onTextChange: Function1<Any?, Unit>,
    @JvmField val enabled: Boolean,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val onCancel: Function0<Unit>,
    @JvmField val onConfirm: Function0<Unit>,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@androidx.compose.runtime.Composable {
                Column(Modifier.fillMaxWidth()) {
                    OutlinedTextField(text, { onTextChange(it) }, Modifier.fillMaxWidth(), enabled = enabled,
                        keyboardActions = KeyboardActions { onAction(text) })
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onCancel) { Text(stringResource(android.R.string.cancel)) }
                        TextButton(onConfirm, enabled = enabled) { Text(stringResource(android.R.string.ok)) }
                    }
                }
            } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
