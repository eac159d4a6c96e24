package app.imagine

import app.feedback.FeatureFlags

/**
 * Creates a [FeedConfigLoader] from the [FeatureFlags] in the DI graph.
 */
class FeedConfigProvider(
  private val featureConfigRepository: af.a_2<FeatureFlags>,
) : Zd.d_2<FeedConfigLoader> {

  /**
   * Each call builds a new loader; nothing is cached here.
   */
  override fun get(): FeedConfigLoader {
    return FeedConfigLoader(featureConfigRepository.get())
  }
}
