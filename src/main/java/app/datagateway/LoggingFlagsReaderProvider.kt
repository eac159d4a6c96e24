package app.datagateway

import app.feedback.FeatureFlags

class LoggingFlagsReaderProvider(
  private val featureFlagsProvider: Zd.d_2<FeatureFlags>,
) : Zd.d_2<LoggingFlagsReader> {
  /**
   * Each call wraps the current FeatureFlags in a new reader.
   */
  override fun get(): LoggingFlagsReader = newInstance(featureFlagsProvider.get())

  companion object {
    fun newInstance(featureFlags: FeatureFlags): LoggingFlagsReader =
      LoggingFlagsReader(featureFlags)
  }
}
