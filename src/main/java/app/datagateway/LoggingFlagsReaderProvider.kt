/*
 * Dagger factory that builds a new LoggingFlagsReader on each get(), using the FeatureFlags its
 * provider returns at that time.
 */
package app.datagateway

import javax.inject.Provider
import dagger.internal.Factory
import app.feedback.FeatureFlags

class LoggingFlagsReaderProvider(
  private val featureFlagsProvider: Provider<FeatureFlags>,
) : Factory<LoggingFlagsReader> {
  override fun get(): LoggingFlagsReader = newInstance(featureFlagsProvider.get())

  companion object {
    fun newInstance(featureFlags: FeatureFlags): LoggingFlagsReader =
      LoggingFlagsReader(featureFlags)
  }
}
