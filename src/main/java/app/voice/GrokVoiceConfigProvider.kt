package app.voice

import Zd.d_2
import af.a_2
import app.feedback.FeatureFlags

public class GrokVoiceConfigProvider(
  private val featureConfigRepository: a_2<FeatureFlags>,
) : d_2<GrokVoiceConfigLoader> {
  /**
   * Reads the flags from the repository on every call and wraps them in a new loader.
   */
  override fun `get`(): GrokVoiceConfigLoader {
    val featureConfig = featureConfigRepository.`get`()
    return GrokVoiceConfigLoader(featureConfig)
  }
  public companion object
}
