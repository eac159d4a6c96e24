/*
 * Maps each media generation type to a title string resource and an icon through composable
 * lambdas covering IMAGE and VIDEO.
 */
package app.mediapicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icons.ImageIconResource as IconAsset
import app.icons.AppIcons
import app.video.model.MediaGenType

object MediaTypeMapper {
    val TITLE: @Composable (MediaGenType) -> String = { mediaType ->
        when (mediaType) {
            // Titles resolve during composition, so they follow the current locale.
            MediaGenType.IMAGE -> stringResource(2131820925)
            MediaGenType.VIDEO -> stringResource(2131820926)
        }
    }

    val ICON: @Composable (MediaGenType) -> IconAsset = { mediaType ->
        when (mediaType) {
            MediaGenType.IMAGE -> AppIcons.Image
            MediaGenType.VIDEO -> AppIcons.Video
        }
    }
}
