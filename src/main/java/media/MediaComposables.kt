package media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose.inComposer
import autoplay.AutoPlayItemScope

/** A media attachment of a list item: its URL and whether it is a video. */
data class MediaAttachment(val url: String, val isVideo: Boolean)

/** Media that plays while its item is the active one: a grey 16:9 frame naming its source (no decoder here); a tap hands it on. */
object MediaComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun AutoPlayMedia(scope: AutoPlayItemScope, media: MediaAttachment, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        inComposer(composer) {
            Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.DarkGray).clickable { onClick(media) }, Alignment.Center) {
                Text(media.url, color = Color.White)
            }
        }
    /** An asset (ComposableContentWrapper kind 1): a grey tile named by its URL (nothing is loaded). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun AssetContent(asset: assets.AssetModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = app.ui.compose.inComposer(composer) {
        androidx.compose.foundation.layout.Box((modifier ?: Modifier).background(Color.DarkGray)) { Text(asset.url, color = Color.White) }
    }

    /** A media preview (ComposableContentWrapper kind 20): a grey tile named by its URL (nothing is loaded). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun PreviewContent(preview: previews.PreviewModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = app.ui.compose.inComposer(composer) {
        androidx.compose.foundation.layout.Box((modifier ?: Modifier).background(Color.DarkGray)) { Text(preview.url, color = Color.White) }
    }
}
