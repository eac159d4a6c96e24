/*
 * Composable parts of the profile screen: a top bar, the loaded profile's sections, two
 * single-line text fields and a date row. None of them changes the profile. Each one reads the
 * values its caller passes and turns a tap or an edit into a UserProfileComponent event for a
 * callback. Text edits send the whole new text, and the picked date is wrapped in
 * BirthDateChanged. The caller's state therefore decides what is shown after each event.
 */
package app.ui6

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.profile.ProfileState
import app.settings.SettingsScope
import app.theme.AppTheme
import app.theme.getStringResource
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Back on the left, Save on the right; Save clears focus first so an edited field commits, and is off until the profile is loaded. */
@Composable
fun ProfileTopBar(component: UserProfileComponent, onEvent: (UserProfileComponent.Event) -> Unit, focusManager: FocusManager, state: State<ProfileState>) {
    // SpaceBetween with three children puts the title midway between the two buttons.
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onEvent(UserProfileComponent.Event.BackClicked) }) { Text(getStringResource(R.string.profile_back)) }
        Text(getStringResource(R.string.profile_title), style = AppTheme.typography.titleMedium, color = AppTheme.colors.textPrimary)
        // Reading state.value here subscribes this composable, so the button becomes enabled as
        // soon as the profile finishes loading.
        TextButton(
            onClick = {
                focusManager.clearFocus()
                onEvent(SaveClicked)
            },
            enabled = state.value is ProfileState.Loaded,
        ) { Text(getStringResource(R.string.profile_save)) }
    }
}

/**
 * The avatar card appears only when the profile has an avatar URL. The name and detail editors
 * follow, then the date section, whose picked value is wrapped in BirthDateChanged before it
 * reaches the callback.
 */
@Composable
fun SettingsScope.ProfileSections(state: ProfileState.Loaded, onClick: (UserProfileComponent.Event) -> Unit) {
    state.avatarUrl?.let { MessageCard(it, Modifier.padding(8.dp)) }
    DetailsContent(state.name, state.detail, onClick)
    DateSelectionSection(state.birthDate) { onClick(UserProfileComponent.Event.BirthDateChanged(it)) }
}

/**
 * The field always shows the item it is given, so typed text only appears once the caller's state
 * takes the PrimaryChanged value and recomposes.
 */
@Composable
fun PrimaryFieldRow(item: String, onClick: (UserProfileComponent.Event) -> Unit) {
    OutlinedTextField(item, { onClick(UserProfileComponent.Event.PrimaryChanged(it)) }, Modifier.fillMaxWidth(), singleLine = true)
}

/**
 * Works like the primary field, but edits go out as SecondaryChanged for the detail text.
 */
@Composable
fun SecondaryFieldRow(detail: String, onClick: (UserProfileComponent.Event) -> Unit) {
    OutlinedTextField(detail, { onClick(UserProfileComponent.Event.SecondaryChanged(it)) }, Modifier.fillMaxWidth(), singleLine = true)
}

/** The date (year-month-day) of the picked day (the picker's midnight in UTC), or a prompt when none is set; a tap calls [onClick]. */
@Composable
fun DateValueRow(date: Instant?, onClick: () -> Unit) {
    // Converting in UTC keeps the picker's midnight on the same calendar day. In a zone behind
    // UTC, the same instant would show the previous day.
    val text = date?.toLocalDateTime(TimeZone.UTC)?.date?.toString() ?: getStringResource(R.string.profile_date_unset)
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
}
