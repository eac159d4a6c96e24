/*
 * Renders the data-controls page from the component's state and turns each tap into a call on the
 * component. Dialog visibility, the failure flag and an optional message live in remembered states
 * that observeSettings writes as events arrive. The body reads those states on every
 * recomposition. Deleting takes two steps: the row calls the component with false, and the
 * Confirmation dialog, drawn while its flag is true, clears the flag and calls again with true.
 */
package app.brivevel

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scaffold.ScreenScaffold
import app.settings.SettingsCard
import app.settings.SettingsItem
import app.theme.AppTheme

/**
 * The data controls page: memory (where the feature flag allows it), model training and personalization switches,
 * delete all conversations and delete the account (each after the confirmation its event asks for), and sign out.
 * The page's events are collected while it shows (observeSettings).
 */
@Composable
internal fun BriveVelScreen(component: BriveVel, modifier: Modifier) {
    // Reading .value here makes the whole body recompose whenever the component emits a new State.
    val state = component.state.collectAsState().value
    val context = LocalContext.current
    // These states are typed Any? and compared with == true, so false, null or any non-Boolean
    // value all mean the dialog or failure text is hidden.
    val confirmDeleteAccount = remember { mutableStateOf<Any?>(false) }
    val confirmDeleteConversations = remember { mutableStateOf<Any?>(false) }
    val failed = remember { mutableStateOf<Any?>(false) }
    // Only an Int here is shown, as a string resource id; null or any other type shows no message.
    val message = remember { mutableStateOf<Any?>(null) }
    // Keyed on the component, so a new component cancels the collection and starts a new one. The
    // remembered states above carry no key and keep their values across that restart.
    LaunchedEffect(component) {
        observeSettings(component.events, context, confirmDeleteAccount, confirmDeleteConversations, failed, message)
    }
    ScreenScaffold(modifier, topBar = { TopBar(stringResource(R.string.settings_data_controls), component::onBack) }) { padding ->
        SettingsCard(Modifier.fillMaxWidth().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()), PaddingValues(12.dp)) {
            val settings = state.userSettings
            // Only the memory row depends on the flag; every other row is always shown.
            if (state.isMemorySettingsEnabled) {
                SettingsItem { SwitchRow(stringResource(R.string.data_controls_memory), settings.memoryEnabled, component::onToggleMemoryTapped) }
            }
            SettingsItem { SwitchRow(stringResource(R.string.data_controls_improve_model), settings.trainingAllowed, component::onToggleImproveModelTapped) }
            // This switch shows personalizationAllowed and sends its tap to
            // onToggleDataSharingTapped.
            SettingsItem { SwitchRow(stringResource(R.string.data_controls_personalization), settings.personalizationAllowed, component::onToggleDataSharingTapped) }
            // Passing false only asks for confirmation; the confirmed call comes from the dialog
            // drawn at the end of the screen.
            SettingsItem { ActionRow(stringResource(R.string.data_controls_delete_conversations)) { component.onDeleteAllConversationsTapped(false) } }
            SettingsItem { ActionRow(stringResource(R.string.data_controls_delete_account)) { component.onDeleteAccountTapped(false) } }
            SettingsItem { ActionRow(stringResource(R.string.data_controls_sign_out), component::onSignOutTapped) }
            if (failed.value == true) Text(stringResource(R.string.data_controls_failed), color = AppTheme.colors.textSecondary)
            (message.value as? Int)?.let { Text(stringResource(it), color = AppTheme.colors.textSecondary) }
        }
    }
    // Placed outside the scaffold, each dialog draws nothing unless its own flag is exactly true.
    Confirmation(confirmDeleteConversations, R.string.data_controls_delete_conversations_confirm) { component.onDeleteAllConversationsTapped(true) }
    Confirmation(confirmDeleteAccount, R.string.data_controls_delete_account_confirm) { component.onDeleteAccountTapped(true) }
}

@Composable
private fun Confirmation(shown: MutableState<Any?>, text: Int, onConfirm: () -> Unit) {
    if (shown.value != true) return
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = { TextButton({ shown.value = false; onConfirm() }) { Text(stringResource(R.string.dialog_confirm)) } },
        dismissButton = { TextButton({ shown.value = false }) { Text(stringResource(R.string.dialog_dismiss)) } },
        text = { Text(stringResource(text)) },
    )
}

@Composable
private fun SwitchRow(text: String, checked: Boolean, onToggle: () -> Unit) {
    // Both the row and the switch call onToggle, and the switch's new value is ignored. Because
    // checked comes from state, the switch only moves once the component emits changed settings.
    Row(Modifier.fillMaxWidth().clickable(onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
        Switch(checked, { onToggle() })
    }
}

@Composable
private fun ActionRow(text: String, onClick: () -> Unit) {
    // The padding comes after clickable, so the 10dp above and below the label is part of the tap
    // area.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
}

/** A settings page's top bar: back, then its title. */
@Composable
internal fun TopBar(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The arrow is the back button. Its padding is inside the clickable, which gives a 16dp
        // tap margin around it.
        Text("←", Modifier.clickable(onClick = onBack).padding(16.dp), color = AppTheme.colors.textPrimary)
        Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
    }
}
