/*
 * Four composables that each wrap their UI in a composable lambda and run it at once with the
 * caller's composer and a changed mask of 0, so a caller holding only a Composer can draw them.
 * None of them keeps state: each tap goes straight to the callback it was given, and whatever that
 * callback returns is dropped. confirmDialog shows a modal dialog. actionRow, label and iconButton
 * draw inline pieces that take their colours from AppTheme.
 */
package app.reasoning.ui

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import app.theme.AppTheme
import icons.ImageIconResource

/**
 * The plain composables behind the restart lambdas of SequencedContent, ReasoningSectionContent,
 * ReasoningDialogContent and ReasoningOverlayContent (no file shows the bodies they stand for): a confirm
 * dialog, a row of confirm and dismiss actions under an optional message, a tappable label and an icon button.
 */
internal object SequencedDialogs {
    fun confirmDialog(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer) =
        (@Composable {
            // A tap outside the dialog or a back press calls onDismiss, the same callback as the
            // dismiss button, so a caller cannot tell the two apart.
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton({ onConfirm() }) { Text(stringResource(R.string.dialog_confirm)) } },
                dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(R.string.dialog_dismiss)) } },
            )
        } as (Composer, Int) -> Unit)(composer, 0)

    fun actionRow(messageId: Int?, onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer) =
        (@Composable {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // With no message id the row holds only the two buttons. With one, weight(1f)
                // gives the text all the width the buttons leave, which pushes the buttons to the
                // end.
                if (messageId != null) Text(stringResource(messageId), Modifier.weight(1f), color = AppTheme.colors.textPrimary)
                TextButton({ onConfirm() }) { Text(stringResource(R.string.dialog_confirm)) }
                // The dismiss action here reads the banner's dismiss string, while confirmDialog
                // uses the dialog's.
                TextButton({ onDismiss() }) { Text(stringResource(R.string.banner_dismiss)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    fun label(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer) =
        (@Composable {
            // clickable(enabled) still draws the label when enabled is false but ignores taps. The
            // 12 dp padding lies inside the tap area.
            Text(text, modifier.clickable(enabled) { onClick() }.padding(12.dp), color = AppTheme.colors.textPrimary)
        } as (Composer, Int) -> Unit)(composer, 0)

    fun iconButton(icon: ImageIconResource, text: String, onClick: () -> Any?, modifier: Modifier, shape: Shape, enabled: Boolean, composer: Composer) =
        (@Composable {
            // clip comes before clickable, so the press indication is bounded by shape and the 12
            // dp padding is part of the tappable area.
            Row(modifier.clip(shape).clickable(enabled) { onClick() }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                AppIcon(icon, null, Modifier.size(20.dp), AppTheme.colors.textPrimary)
                // The 8 dp spacer keeps the text apart from the 20 dp icon.
                Spacer(Modifier.width(8.dp))
                Text(text, color = AppTheme.colors.textPrimary)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
