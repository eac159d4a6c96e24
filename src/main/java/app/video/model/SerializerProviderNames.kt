package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Names app.serialization.SerializerProvider imports, joined by serial name where one class already stands.

/** The main media's display mode ("ai.x.grok.image.api.model.MainMediaDisplayMode"). */
typealias MainMediaDisplayMode = MediaKind

/** The gallery's grant ("ai.x.grok.image.api.model.LocalGalleryContract.PhotoGrantState"). */
typealias PhotoGrantState = GalleryPermission

/** The copied-link destination ("ai.x.grok.image.api.model.MediaShareDestination.CopyLink"). */
typealias CopyLink = ShareDestination.CopyLink

/** LocalImageStatus.Completed. */
typealias Completed = LocalImageStatusCompleted

/** Whether the image socket shows as connected (SerializerProvider index 17). No file names its constants. */
@Serializable
@SerialName("ai.x.grok.image.api.model.ConnectionIndication")
enum class ConnectionIndication

/** An image of a list the image page keeps (SerializerProvider index 18). Guess: its id and URL. */
@Serializable
@SerialName("ai.x.grok.image.api.model.ImageEntry")
data class ImageEntry(val imageId: String, val imageUrl: String? = null)

val FeedGroupSerializer: KSerializer<FeedGroup> get() = FeedGroup.serializer()

val ImageEntrySerializer: KSerializer<ImageEntry> get() = ImageEntry.serializer()

val ConcreteEditedImageSerializer: KSerializer<ConcreteEditedImage> get() = ConcreteEditedImage.serializer()

/** An image source is an interface (app.image.UrlImageSource ...): serialized by its registered subclass. */
val ImageSourceSerializer: KSerializer<ImageSource> = PolymorphicSerializer(ImageSource::class)
