/*
 * Makes a new CameraConfig on each get() from the FeatureFlags its provider returns.
 */
package camera

import app.feedback.FeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

class CameraConfigFactory(private val featureFlags: Provider<FeatureFlags>) : Factory<CameraConfig> {
    override fun get(): CameraConfig = CameraConfig(featureFlags.get())
}
