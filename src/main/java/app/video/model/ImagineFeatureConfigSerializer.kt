/*
 * Reads and writes ImagineFeatureConfig as six optional elements: four booleans, a VideoGenConfig
 * and an error banner. deserialize collects whatever elements arrive, in any order, and fills in
 * defaults for the rest: false for the booleans, a new VideoGenConfig() and
 * MediaUtils.defaultErrorBanner. serialize leaves out each element that equals the same default
 * unless the format asks for defaults, so both directions must agree on these default values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImagineFeatureConfigSerializer : GeneratedSerializer<ImagineFeatureConfig> {

  /**
   * Every element is optional and nothing checks for required fields, so an empty object decodes
   * to a config made entirely of defaults.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.ImagineFeatureConfig", this, 6)
          .apply {
            addElement("isVoiceModeEnabled", true)
            addElement("isEditEnabled", true)
            addElement("videoGenConfig", true)
            addElement("templatesEnabled", true)
            addElement("showGalleryInFeed", true)
            addElement("errorBanner", true)
          }

  /**
   * The order must match the descriptor indices, which the decode branches and serialize also use.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          Boolean.serializer(),
          Boolean.serializer(),
          VideoGenConfigSerializer,
          Boolean.serializer(),
          Boolean.serializer(),
          ImagineErrorBannerConfigSerializer)

  override fun deserialize(decoder: Decoder): ImagineFeatureConfig {
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // The booleans start false, the same value serialize treats as the default and omits.
    var isVoiceModeEnabled = false
    var isEditEnabled = false
    var templatesEnabled = false
    var showGalleryInFeed = false
    // Nullable locals keep an absent element apart from a decoded one until the defaults are
    // applied after the loop.
    var videoGenConfig: VideoGenConfig? = null
    var errorBanner: ErrorBanner? = null
    var reading = true
    while (reading) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> isVoiceModeEnabled = composite.decodeBooleanElement(descriptor, 0)
        1 -> isEditEnabled = composite.decodeBooleanElement(descriptor, 1)
        2 -> videoGenConfig = composite.decodeSerializableElement(descriptor, 2, VideoGenConfigSerializer, videoGenConfig)
        3 -> templatesEnabled = composite.decodeBooleanElement(descriptor, 3)
        4 -> showGalleryInFeed = composite.decodeBooleanElement(descriptor, 4)
        5 -> errorBanner = composite.decodeSerializableElement(descriptor, 5, ImagineErrorBannerConfigSerializer, errorBanner)
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Absent elements fall back to their declared defaults.
    return ImagineFeatureConfig(
        isVoiceModeEnabled = isVoiceModeEnabled,
        isEditEnabled = isEditEnabled,
        videoGenConfig = videoGenConfig ?: VideoGenConfig(),
        templatesEnabled = templatesEnabled,
        showGalleryInFeed = showGalleryInFeed,
        errorBanner = errorBanner ?: MediaUtils.defaultErrorBanner)
  }

  override fun serialize(encoder: Encoder, value: ImagineFeatureConfig) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.isVoiceModeEnabled) composite.encodeBooleanElement(descriptor, 0, value.isVoiceModeEnabled)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.isEditEnabled) composite.encodeBooleanElement(descriptor, 1, value.isEditEnabled)
    // Compares with a freshly built VideoGenConfig() using its equals, and a config equal to it is
    // not written.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.videoGenConfig != VideoGenConfig()) composite.encodeSerializableElement(descriptor, 2, VideoGenConfigSerializer, value.videoGenConfig)
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.templatesEnabled) composite.encodeBooleanElement(descriptor, 3, value.templatesEnabled)
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.showGalleryInFeed) composite.encodeBooleanElement(descriptor, 4, value.showGalleryInFeed)
    // The banner default is the same MediaUtils object that deserialize falls back to, so an
    // omitted banner decodes back to it.
    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.errorBanner != MediaUtils.defaultErrorBanner) composite.encodeSerializableElement(descriptor, 5, ImagineErrorBannerConfigSerializer, value.errorBanner)
    composite.endStructure(descriptor)
  }
}
