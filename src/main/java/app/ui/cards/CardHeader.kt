package app.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.AppTheme

object CardHeader {
    /**
     * A card's leading avatar: a circle holding the title's first letter (the avatar image is not loaded here, as no
     * image loader for Compose is in the build).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun LeadingAvatar(avatar: String?, title: String, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            Box(modifier.clip(CircleShape).background(AppTheme.colors.surface), contentAlignment = Alignment.Center) {
                Text(title.take(1).uppercase(), color = AppTheme.colors.textPrimary)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
