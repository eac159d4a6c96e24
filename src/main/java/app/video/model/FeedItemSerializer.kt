/*
 * Reads and writes FeedItem as a 17-element structure in which most elements are optional and can
 * be derived from the others. deserialize collects elements in any order into locals and records
 * which indices arrived in a bitmask. It then checks the two required elements and derives the
 * missing ones: fullPrompt from prompt, stableKey from the image id or the job id, imageWithPrompt
 * from image, and the last four video fields from videoGenerations. serialize uses the same
 * derivation rules and omits an element when it equals the value deserialize would rebuild, so a
 * round trip restores it. The indices in descriptor, childSerializers, the when branches and the
 * bit masks must stay aligned.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FeedItemSerializer : GeneratedSerializer<FeedItem> {

  /**
   * An element's position here is its index everywhere else in this object, and the boolean marks
   * it optional. Only prompt (3) and jobId (5) are required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.FeedItem", this, 17).apply {
        addElement("image", true)
        addElement("previousImage", true)
        addElement("progress", true)
        addElement("prompt", false)
        addElement("fullPrompt", true)
        addElement("jobId", false)
        addElement("isLiked", true)
        addElement("postId", true)
        addElement("imagePostId", true)
        addElement("videoGenerations", true)
        addElement("isModerated", true)
        addElement("stableKey", true)
        addElement("imageWithPrompt", true)
        addElement("videoGenerationState", true)
        addElement("latestSuccessfulVideo", true)
        addElement("hasPlayableVideo", true)
        addElement("hasVideoGen", true)
      }

  /**
   * Returns one serializer per descriptor index, in descriptor order. Nullable wrappers match the
   * elements decoded as nullable, while prompt, fullPrompt and stableKey use plain String
   * serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // The index 13 serializer comes lazily from FeedItem.lazyChildSerializers. The unchecked casts
    // here and below assume it handles VideoGenerationState.
    val lazySerializers = FeedItem.lazyChildSerializers
    return arrayOf(
        AttachmentSerializer.nullable,
        AttachmentSerializer.nullable,
        Float.serializer(),
        String.serializer(),
        String.serializer(),
        JobIdSerializer,
        Boolean.serializer(),
        PostIdSerializer.nullable,
        PostIdSerializer.nullable,
        VideoGenerationsSerializer,
        Boolean.serializer(),
        String.serializer(),
        ImageWithPromptSerializer.nullable,
        (lazySerializers[13].value as KSerializer<Any>).nullable,
        SuccessVideoStateSerializer.nullable,
        Boolean.serializer(),
        Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): FeedItem {
    // beginStructure is paired with the endStructure call after the loop, and the decoder reports
    // element indices until it returns -1.
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers = FeedItem.lazyChildSerializers
    // One bit per element index that was present in the input.
    var seen = 0
    // Primitive locals start at false or 0f, which are also the values serialize treats as
    // defaults and leaves out.
    var progress = 0f
    var image: Attachment? = null
    var previousImage: Attachment? = null
    var prompt: String? = null
    var fullPrompt: String? = null
    var jobId: JobId? = null
    var isLiked = false
    var postId: PostId? = null
    var imagePostId: PostId? = null
    var videoGenerations: VideoGenerations? = null
    var isModerated = false
    var stableKey: String? = null
    var imageWithPrompt: ImageWithPrompt? = null
    var videoGenerationState: VideoGenerationState? = null
    var latestSuccessfulVideo: SuccessVideoState? = null
    var hasPlayableVideo = false
    var hasVideoGen = false
    var reading = true
    // Elements may arrive in any order. For serializable elements, the current local is passed as
    // the previous value.
    while (reading) {
      val index: Int = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          image = composite.decodeNullableSerializableElement(descriptor, 0, AttachmentSerializer, image)
          seen = seen or 0x1
        }
        1 -> {
          previousImage = composite.decodeNullableSerializableElement(descriptor, 1, AttachmentSerializer, previousImage)
          seen = seen or 0x2
        }
        2 -> {
          progress = composite.decodeFloatElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          prompt = composite.decodeStringElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          fullPrompt = composite.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          jobId = composite.decodeSerializableElement(descriptor, 5, JobIdSerializer, jobId)
          seen = seen or 0x20
        }
        6 -> {
          isLiked = composite.decodeBooleanElement(descriptor, 6)
          seen = seen or 0x40
        }
        7 -> {
          postId = composite.decodeNullableSerializableElement(descriptor, 7, PostIdSerializer, postId)
          seen = seen or 0x80
        }
        8 -> {
          imagePostId = composite.decodeNullableSerializableElement(descriptor, 8, PostIdSerializer, imagePostId)
          seen = seen or 0x100
        }
        9 -> {
          videoGenerations = composite.decodeSerializableElement(descriptor, 9, VideoGenerationsSerializer, videoGenerations)
          seen = seen or 0x200
        }
        10 -> {
          isModerated = composite.decodeBooleanElement(descriptor, 10)
          seen = seen or 0x400
        }
        11 -> {
          stableKey = composite.decodeStringElement(descriptor, 11)
          seen = seen or 0x800
        }
        12 -> {
          // An explicit null still sets bit 0x1000, so the result stays null instead of being
          // rebuilt from image as it would be if the element were absent.
          imageWithPrompt = composite.decodeNullableSerializableElement(descriptor, 12, ImageWithPromptSerializer, imageWithPrompt)
          seen = seen or 0x1000
        }
        13 -> {
          // Uses the lazily resolved index-13 serializer with the same VideoGenerationState cast
          // that childSerializers relies on.
          videoGenerationState = composite.decodeNullableSerializableElement(descriptor, 13, lazySerializers[13].value as KSerializer<VideoGenerationState>, videoGenerationState)
          seen = seen or 0x2000
        }
        14 -> {
          latestSuccessfulVideo = composite.decodeNullableSerializableElement(descriptor, 14, SuccessVideoStateSerializer, latestSuccessfulVideo)
          seen = seen or 0x4000
        }
        15 -> {
          hasPlayableVideo = composite.decodeBooleanElement(descriptor, 15)
          seen = seen or 0x8000
        }
        16 -> {
          hasVideoGen = composite.decodeBooleanElement(descriptor, 16)
          seen = seen or 0x10000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // prompt (index 3) and jobId (index 5) are required.
    if ((seen and 0x28) != 0x28) throwMissingFieldException(seen, 0x28, descriptor)
    // These assertions cannot fail after the check, because both bits are set only when the locals
    // were assigned from non-null decodes.
    val promptValue = prompt!!
    val jobIdValue = jobId!!
    // Absent elements fall back to their declared defaults.
    val fullPromptValue = fullPrompt ?: promptValue
    // VideoGenerations.EMPTY is also the value serialize compares against before omitting element
    // 9.
    val generations = videoGenerations ?: VideoGenerations.EMPTY
    // stableKey falls back to image.id and then to "pending_" plus the job id value, so no image
    // and job id "j1" gives "pending_j1". Each of the last four fields keeps its decoded value
    // only when its bit is set, so a present null stays null; otherwise the field is derived from
    // generations.
    return FeedItem(
        image = image,
        previousImage = previousImage,
        progress = progress,
        prompt = promptValue,
        fullPrompt = fullPromptValue,
        jobId = jobIdValue,
        isLiked = isLiked,
        postId = postId,
        imagePostId = imagePostId,
        videoGenerations = generations,
        isModerated = isModerated,
        stableKey = stableKey ?: image?.id ?: "pending_${jobIdValue.value}",
        imageWithPrompt =
            if ((seen and 0x1000) != 0) imageWithPrompt
            else image?.let { ImageWithPrompt(it, promptValue, fullPromptValue, isLiked, postId, imagePostId) },
        videoGenerationState =
            if ((seen and 0x2000) != 0) videoGenerationState else generations.firstGeneration,
        latestSuccessfulVideo =
            if ((seen and 0x4000) != 0) latestSuccessfulVideo else generations.firstCompletedGeneration,
        hasPlayableVideo =
            if ((seen and 0x8000) != 0) hasPlayableVideo else generations.firstCompletedGeneration != null,
        hasVideoGen =
            if ((seen and 0x10000) != 0) hasVideoGen else generations.firstGeneration != null)
  }

  /**
   * Each optional element is written when the format asks for defaults or when its value differs
   * from what deserialize would derive. A field whose value equals the derived value is therefore
   * omitted and rebuilt identically on read.
   */
  override fun serialize(encoder: Encoder, value: FeedItem) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.image != null) composite.encodeNullableSerializableElement(descriptor, 0, AttachmentSerializer, value.image)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.previousImage != null) composite.encodeNullableSerializableElement(descriptor, 1, AttachmentSerializer, value.previousImage)
    // Float.compareTo treats -0f as different from 0f and NaN as different from 0f, so both of
    // those values are written.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.progress.compareTo(0f) != 0) composite.encodeFloatElement(descriptor, 2, value.progress)
    // prompt and jobId are required and are written unconditionally.
    composite.encodeStringElement(descriptor, 3, value.prompt)
    // fullPrompt is omitted only when it equals prompt, which matches the decode fallback.
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.fullPrompt != value.prompt) composite.encodeStringElement(descriptor, 4, value.fullPrompt)
    composite.encodeSerializableElement(descriptor, 5, JobIdSerializer, value.jobId)
    if (composite.shouldEncodeElementDefault(descriptor, 6) || value.isLiked) composite.encodeBooleanElement(descriptor, 6, value.isLiked)
    if (composite.shouldEncodeElementDefault(descriptor, 7) || value.postId != null) composite.encodeNullableSerializableElement(descriptor, 7, PostIdSerializer, value.postId)
    if (composite.shouldEncodeElementDefault(descriptor, 8) || value.imagePostId != null) composite.encodeNullableSerializableElement(descriptor, 8, PostIdSerializer, value.imagePostId)
    if (composite.shouldEncodeElementDefault(descriptor, 9) || value.videoGenerations != VideoGenerations.EMPTY) {
      composite.encodeSerializableElement(descriptor, 9, VideoGenerationsSerializer, value.videoGenerations)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 10) || value.isModerated) composite.encodeBooleanElement(descriptor, 10, value.isModerated)
    // The key is recomputed with the same formula as in deserialize. If the two formulas differed,
    // an omitted key would decode to a different value.
    if (composite.shouldEncodeElementDefault(descriptor, 11) || value.stableKey != (value.image?.id ?: "pending_${value.jobId.value}")) {
      composite.encodeStringElement(descriptor, 11, value.stableKey)
    }
    // Builds a fresh ImageWithPrompt and compares it with equals. When image is null the derived
    // value is null, so a non-null imageWithPrompt is written and a null one is omitted.
    if (composite.shouldEncodeElementDefault(descriptor, 12) || value.imageWithPrompt != value.image?.let {
          ImageWithPrompt(it, value.prompt, value.fullPrompt, value.isLiked, value.postId, value.imagePostId)
        }) {
      composite.encodeNullableSerializableElement(descriptor, 12, ImageWithPromptSerializer, value.imageWithPrompt)
    }
    // Index 13 is written only when it differs from videoGenerations.firstGeneration, the property
    // deserialize falls back to when the element is absent.
    if (composite.shouldEncodeElementDefault(descriptor, 13) || value.videoGenerationState != value.videoGenerations.firstGeneration) {
      composite.encodeNullableSerializableElement(descriptor, 13, FeedItem.lazyChildSerializers[13].value as KSerializer<VideoGenerationState>, value.videoGenerationState)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 14) || value.latestSuccessfulVideo != value.videoGenerations.firstCompletedGeneration) {
      composite.encodeNullableSerializableElement(descriptor, 14, SuccessVideoStateSerializer, value.latestSuccessfulVideo)
    }
    // For example, hasPlayableVideo true with no completed generation is written, while true with
    // one completed generation is omitted.
    if (composite.shouldEncodeElementDefault(descriptor, 15) || value.hasPlayableVideo != (value.videoGenerations.firstCompletedGeneration != null)) {
      composite.encodeBooleanElement(descriptor, 15, value.hasPlayableVideo)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 16) || value.hasVideoGen != (value.videoGenerations.firstGeneration != null)) {
      composite.encodeBooleanElement(descriptor, 16, value.hasVideoGen)
    }
    composite.endStructure(descriptor)
  }
}
