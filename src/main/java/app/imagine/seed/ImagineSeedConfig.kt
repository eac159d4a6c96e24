package app.imagine.seed

import app.flow.Attachment
import app.video.model.PostId
import kotlinx.serialization.Serializable

/** What the imagine screen opens on: the home feed, the front page, a picked photo or a post. */
@Serializable
sealed class ImagineSeedConfig {
    /** The home pager's image page. */
    @Serializable
    data object HomePage : ImagineSeedConfig()

    /**
     * Opened on a single media (single-media display starts on): the media post [postId], fetched as a post seed's is
     * (a media opened from the history's media list). Guess: its one field (SerializerFactory index 22 gives it a
     * serializer of its own, so it has fields; no file names them).
     */
    @Serializable
    data class FrontPage(val postId: String) : ImagineSeedConfig()
}

/** A photo from the gallery or the camera, uploaded and (unless turned off) animated. */
@Serializable
data class ImageSeed(
    val imageUri: String?,
    val autoGenerateVideo: Boolean = false,
    val uploadSource: UploadSource = UploadSource.GALLERY,
    val videoGenMode: app.video.mode.VideoGenMode? = null,
) : ImagineSeedConfig()

/** A media post, fetched by its id. */
@Serializable
data class PostSeed(val postId: String) : ImagineSeedConfig()

/** Where an uploaded photo came from, as analytics names it. */
enum class UploadSource {
    GALLERY, CAMERA;

    fun analyticsName(): String = name.lowercase()
}

/** The seed's image and its prompt, as the view model keeps it while it resolves. */
data class ImageWithPrompt(
    val attachment: Attachment,
    val prompt: String,
    val revisedPrompt: String? = null,
    val isLiked: Boolean = false,
    val postId: PostId? = null,
    val imagePostId: PostId? = null,
)

/** A seed that opens on a generated result: its image and the prompt that made it. */
interface ResultFlowItem {
    fun result(): SeedResult
}

/** A result's image. */
@Serializable
data class SeedImage(val url: String?)

/** A generated image with its prompt. */
@Serializable
data class SeedResult(val image: SeedImage, val prompt: String?)

/** Opened on a generated image and its prompt (analytics' "rabbit_hole"). */
@Serializable
data class PromptSeed(val seedResult: SeedResult) : ImagineSeedConfig(), ResultFlowItem {
    override fun result(): SeedResult = seedResult
}
