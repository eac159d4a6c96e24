/*
 * Dagger factory that builds a new GrokVoiceConfigLoader from the FeatureFlags its provider
 * returns on each get call.
 */
package app.voice

import javax.inject.Provider
import dagger.internal.Factory
import app.feedback.FeatureFlags

public class GrokVoiceConfigProvider(
  private val featureConfigRepository: Provider<FeatureFlags>,
) : Factory<GrokVoiceConfigLoader> {
  override fun `get`(): GrokVoiceConfigLoader {
    val featureConfig = featureConfigRepository.`get`()
    return GrokVoiceConfigLoader(featureConfig)
  }
  public companion object
}
