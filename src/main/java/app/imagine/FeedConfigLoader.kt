/*
 * Reads feature flags and remote configs into one ImagineFeatureConfig for the Imagine feed.
 * loadState runs the flag checks and both config loaders in sequence, and loadGalleryItems puts a
 * gallery entry ahead of the configured video modes.
 */
package app.imagine

import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlags
import app.video.mode.GalleryItem
import app.video.mode.VideoGenMode
import app.video.mode.VideoMode
import app.video.model.ErrorBanner
import app.video.model.VideoGenConfig
import app.video.model.ImagineFeatureConfig

class FeedConfigLoader(
  private val flags: FeatureFlags,
) {
  suspend fun loadState(): ImagineFeatureConfig {
    // Templates need both the autoplay flag and the templates flag; if either is off, templates
    // stay disabled.
    val templatesEnabled = flags.isEnabled(
      FeatureFlag.ANDROID_IMAGINE_FEED_VIDEO_AUTOPLAY,
    ) && flags.isEnabled(FeatureFlag.ANDROID_IMAGINE_TEMPLATES_ENABLED)

    return ImagineFeatureConfig(
      isVoiceModeEnabled = flags.isEnabled(FeatureFlag.ANDROID_IMAGE_TAB_VOICE_MODE_ENABLED),
      isEditEnabled = flags.isEnabled(FeatureFlag.ANDROID_IMAGE_TAB_EDIT_ENABLED),
      showGalleryInFeed = flags.isEnabled(FeatureFlag.ANDROID_IMAGINE_GALLERY_IN_FEED_ENABLED),
      videoGenConfig = loadGalleryItems(),
      templatesEnabled = templatesEnabled,
      errorBanner = loadErrorBanner(),
    )
  }

  suspend fun loadErrorBanner(): ErrorBanner {
    val config = flags.getConfig(ConfigKey.IMAGINE_ERROR_BANNER_CONFIG)
    // A missing content key yields null, and enabled defaults to false.
    return ErrorBanner(
      content = config.getString("content", null),
      enabled = config.getBoolean("enabled", false),
    )
  }

  suspend fun loadVideoModes(): List<VideoMode> {
    val config = flags.getConfig(ConfigKey.ANDROID_MEDIA_GEN_VIDEO_CONFIG)
    // Entries that are not maps, or lack a string display_name or mode_name, are dropped;
    // is_mature defaults to false. For example, three entries where one has no mode_name give two
    // modes.
    return config.getList("media_gen_video_prompt_available_modes").mapNotNull { item ->
      val map = item as? Map<*, *> ?: return@mapNotNull null
      VideoMode(
        displayName = map["display_name"] as? String ?: return@mapNotNull null,
        modeName = map["mode_name"] as? String ?: return@mapNotNull null,
        isMature = map["is_mature"] as? Boolean ?: false,
      )
    }
  }

  suspend fun loadGalleryItems(): VideoGenConfig {
    return VideoGenConfig(
      buildList<VideoGenMode> {
        // The gallery item always comes first, so the list has at least one entry even when the
        // config lists no modes.
        add(GalleryItem())
        addAll(loadVideoModes())
      },
    )
  }
}
