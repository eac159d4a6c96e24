package app.mfa

import ai.x.grok.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/**
 * The second-factor list (MapRenderHelpers.renderMfaContent): the account's methods, and the one chosen, whose code is
 * asked for. Guess: the header asks to choose a device, the subtitle names the code, the placeholder says that no
 * method can be used (shown while asked and no method is listed).
 */
class MfaState(val methods: List<ListSystemPromptsRequestLambda>, val selectedMethod: ListSystemPromptsRequestLambda? = null)

@Composable
fun MfaHeader() = Text(stringResource(R.string.login_mfa_choose))

@Composable
fun MfaSubtitle() = Text(stringResource(R.string.login_mfa_code))

@Composable
fun MfaPlaceholder(show: Boolean, state: MfaState) {
    if (show && state.methods.isEmpty()) Text(stringResource(R.string.login_mfa_unavailable))
}

/** The chosen method, tapped to choose again, and its code field (each change handed to [onOtpTextChange]). */
@Composable
fun MfaSelectedMethod(
    state: MfaState,
    onClick: (ListSystemPromptsRequestLambda) -> Unit,
    onOtpTextChange: (ListSystemPromptsRequestLambda, String) -> Unit,
) {
    val method = state.selectedMethod ?: return
    var code by remember(method.id) { mutableStateOf("") }
    Column {
        app.maps.render.MapRenderHelpers.renderDateRow(method, androidx.compose.ui.Modifier, onClick, onOtpTextChange)
        OutlinedTextField(code, { code = it; onOtpTextChange(method, it) }, label = { Text(stringResource(R.string.login_mfa_code)) })
    }
}
