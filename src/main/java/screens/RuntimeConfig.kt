package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.collapsingheader.FieldFormatter
import app.collapsingheader.HeaderStateHolder
import app.video.model.PermissionState
import auth.SignInMethod
import cards.CardModelOwner
import chat.card.ChipItem

/** Sections R8 merged into one class (SwitchedComposableLambda cases 5, 16 and 20 restart them), written from their calls. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object RuntimeConfig {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A header section: its layout ([formatter]) by name. */
    @JvmStatic
    fun HeaderSection(header: HeaderStateHolder, modifier: Modifier, formatter: FieldFormatter, owner: CardModelOwner, composer: Composer, changed: Int) =
        draw(composer) { Text(formatter.name, modifier) }

    /** A chip of [item] (its label, else the sign-in method's name); a tap runs [onClick]. */
    @JvmStatic
    fun ChipSection(item: ChipItem, method: SignInMethod, onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
        draw(composer) { AssistChip(onClick = { onClick() }, label = { Text(item.label ?: method.name) }, modifier = modifier) }

    /** A permission section: allow runs [onAllow], not now [onDismiss] (labels are placeholders). */
    @JvmStatic
    fun PermissionSection(state: PermissionState, onAllow: () -> Any?, onDismiss: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
        draw(composer) {
            Column(modifier) {
                Text(state.galleryPermission.name)
                TextButton({ onAllow() }) { Text("Allow") }
                TextButton({ onDismiss() }) { Text("Not now") }
            }
        }
}
