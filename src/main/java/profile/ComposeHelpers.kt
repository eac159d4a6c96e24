package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.profile.ProfileState
import app.ui.compose.inComposer

/** The profile page's footer and section (BooleanComposableDispatcher kinds 8 and the last). */
object ComposeHelpers {
    /** Cancel, save and sign-out buttons; save is enabled while [enabled]. Guess: the three actions in that order. */
    @JvmStatic fun footerButtons(enabled: Boolean, onCancel: () -> Any?, onSave: () -> Any?, onSignOut: () -> Any?, composer: Composer, changed: Int) =
        inComposer(composer) {
            Row {
                TextButton({ onCancel() }) { Text("Cancel") }
                TextButton({ onSave() }, enabled = enabled) { Text("Save") }
                TextButton({ onSignOut() }) { Text("Sign out") }
            }
        }

    /** The user's name over their detail; a tap runs [onClick] while [editable]. */
    @JvmStatic fun userProfileSection(profile: ProfileState, editable: Boolean, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            Column((modifier ?: Modifier).clickable(editable) { onClick() }) {
                if (profile is ProfileState.Loaded) {
                    Text(profile.name)
                    Text(profile.detail)
                }
            }
        }
}
