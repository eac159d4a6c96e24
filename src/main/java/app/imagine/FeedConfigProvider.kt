package app.imagine

import javax.inject.Provider
import dagger.internal.Factory
import app.feedback.FeatureFlags

/**
 * Creates a [FeedConfigLoader] from the [FeatureFlags] in the DI graph.
 */
class FeedConfigProvider(
  private val featureConfigRepository: Provider<FeatureFlags>,
) : Factory<FeedConfigLoader> {

  /**
   * Each call builds a new loader; nothing is cached here.
   */
  override fun get(): FeedConfigLoader {
    return FeedConfigLoader(featureConfigRepository.get())
  }
}
