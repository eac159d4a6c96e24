package app.ui.util3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import app.theme.AppTheme
import icons.ImageIconResource
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import app.imagine.MediaAction
import app.reasoning.ui.DarkenerStyle
import app.reasoning.ui.ModePredicate
import app.reasoning.ui.ModePredicateAnd
import app.reasoning.ui.VideoGenButtonConfig
import app.ui.image.MediaImage
import app.video.model.ImagineFeatureConfig
import app.video.model.MainMedia

/** The image page's helpers that its uploads call, and a settings row's leading part: its icon or content beside its title (and description). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ComposeUtils {
    /** An uploaded file's URI (its path on the assets host, as the upload answers it) as the URL it is served under. */
    fun resolveSuffix(fileUri: String): String = "${app.grpc.providers.AssetHost.baseUrl}$fileUri"

    /** [icon] then [title]; the third, fourth, sixth and seventh arguments are null at every caller, [flag] false. */
    @JvmStatic fun renderTitledIcon(icon: ImageIconResource, title: String, unused2: Any?, unused3: Any?, flag: Boolean, unused5: Any?, unused6: Any?,
                                    composer: Composer, changed: Int) =
        (@Composable {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppIcon(icon, null, Modifier.size(20.dp), AppTheme.colors.textPrimary)
                Spacer(Modifier.width(12.dp))
                Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** [content] (a composable, when given) then [title] over [description]; mask bit n keeps the n-th argument's default (none). */
    @JvmStatic fun renderTitle(title: String, unused1: Any?, description: String?, flag: Boolean, content: Any?, unused5: Any?, unused6: Any?,
                               composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (content != null) {
                    unchecked<@Composable () -> Unit>(content)()
                    Spacer(Modifier.width(12.dp))
                }
                Column {
                    Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
                    if (defaults and 4 == 0 && description != null) {
                        Text(description, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** A remote (shared) address, as a finished video's is; a file on the device is not one. */
    fun isShareImageUrl(url: String): Boolean = url.startsWith("http")

    /** [imageVector] in a round button on [darkener]'s scrim, for buttons over media. */
    @Composable
    fun IconButton(imageVector: ImageVector, contentDescription: String?, onClick: () -> Unit, darkener: DarkenerStyle, modifier: Modifier) {
        androidx.compose.material3.IconButton(onClick, modifier.background(darkener.color, CircleShape)) {
            Icon(imageVector, contentDescription, tint = Color.White)
        }
    }

    /**
     * The strip under the media: its image, and the video button of the button config's mode with its menu
     * (ResponseSection): the modes of [config] (mature ones hidden where the config says so) and the upscale, remix and
     * extend actions the config allows, each handed to [onActionClick].
     */
    @Composable
    fun renderMainMedia(
        media: MainMedia,
        config: ImagineFeatureConfig,
        buttonConfig: VideoGenButtonConfig,
        onActionClick: (MediaAction) -> Unit,
        modifier: Modifier,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            MediaImage(media.imageWithPrompt.image.url, null, Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)), ContentScale.Crop)
            Spacer(Modifier.width(12.dp))
            app.ui.util.ComposeUtilsKt.ResponseSection(
                buttonConfig.type,
                buttonConfig.isVideoUpscaleEligible,
                buttonConfig.isVideoRemixEligible,
                buttonConfig.isVideoExtensionEligible,
                { mode -> onActionClick(MediaAction.GenerateVideo(mode)) },
                { onActionClick(MediaAction.Upscale) },
                { onActionClick(MediaAction.Remix) },
                { onActionClick(MediaAction.Extend) },
                config.videoGenConfig,
                ModePredicateAnd(ModePredicate(if (buttonConfig.hideMatureMode) 0 else 1), ModePredicate(1)),
                currentComposer, 0,
            )
        }
    }
    /** The reasoning sheet's section for a media [stream] action: while [visible], its name, tapped (when [enabled]) to hand it to [onDismiss]. Guess: no file shows the body. */
    @JvmStatic fun renderSection(stream: app.video.model.StreamUseCase, onDismiss: (Any?) -> Any?, visible: Boolean, typography: Modifier, enabled: Boolean,
                                 modifier: layout.ModifierHolder, composer: Composer, changed: Int, changed1: Int) {
        if (visible) app.reasoning.ui.SequencedDialogs.label(stream.javaClass.simpleName, enabled, { onDismiss(stream) }, modifier.then(typography), composer)
    }

    /** The reasoning sheet's icon button: [icon] beside [text], clipped to [shape], calling [onClick] when [enabled]; drawn only while [visible]. */
    @JvmStatic fun renderIconButton(icon: ImageIconResource, text: String, onClick: () -> Any?, style: ui.content.SystemPromptStore, typography: Modifier,
                                    shape: shapes.ButtonShape, enabled: Boolean, visible: Boolean, modifier: layout.ModifierHolder,
                                    composer: Composer, changed: Int, changed1: Int) {
        if (visible) app.reasoning.ui.SequencedDialogs.iconButton(icon, text, onClick, modifier.then(typography), shape, enabled, composer)
    }

}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
