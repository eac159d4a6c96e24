/*
 * Lays out the media viewer's icon buttons in one row: delete first, and only when its callback is
 * non-null, then share, then like. Every icon is drawn in the theme's primary text colour.
 */
package app.ui.actions

import ai.x.grok.R
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.icons.AppIcon
import icons.ImageIconResource

/** The media viewer's actions: like (or unlike), share and, when [deleteAction] is given, delete. */
@Composable
fun MediaActionBar(
    onLikeClick: () -> Unit,
    isLiked: Boolean,
    onShareClick: () -> Unit,
    modifier: Modifier,
    deleteAction: (() -> Unit)?,
) {
    Row(modifier) {
        if (deleteAction != null) {
            IconButton(deleteAction) { AppIcon(ImageIconResource(R.drawable.delete_24dp, false), "Delete", tint = AppTheme.colors.textPrimary) }
        }
        IconButton(onShareClick) { AppIcon(ImageIconResource(R.drawable.ic_share_24dp, false), "Share", tint = AppTheme.colors.textPrimary) }
        IconButton(onLikeClick) {
            // The like icon and its description follow isLiked: filled and "Unlike" when true,
            // outline and "Like" when false, while the click goes to onLikeClick either way.
            AppIcon(
                ImageIconResource(if (isLiked) R.drawable.ic_like_filled_24dp else R.drawable.ic_like_24dp, false),
                if (isLiked) "Unlike" else "Like",
                tint = AppTheme.colors.textPrimary,
            )
        }
    }
}
