package app.feed

import ai.x.grok.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The feed settings' two content lambdas that FeedSettingsA and FeedSettingsB wrap. Guess (no file shows
 * them): the primary draws the settings title, the secondary the image page's name.
 */
object FeedSettingsContent {
    @JvmField
    val PRIMARY_CONTENT: @Composable () -> Unit = @Composable { Text(stringResource(R.string.settings_title)) }

    @JvmField
    val SECONDARY_CONTENT: @Composable () -> Unit = @Composable { Text(stringResource(R.string.home_page_image_feed)) }
}
