/*
 * Reads a feature flag during composition by casting a composable lambda to a plain (Composer,
 * Int) function and calling it with the caller's composer.
 */
package flags

import ai.x.grok.GrokApplication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.di.AppComponent
import app.feedback.FeatureFlag

/** A feature flag read in composition from the app's feature flags (false until read). */
object FeatureFlagReader {
    @JvmStatic fun isEnabled(flag: FeatureFlag, composer: Composer): Boolean =
        (@Composable {
            val flags = (LocalContext.current.applicationContext as GrokApplication).component<AppComponent>().featureConfigRepositoryProvider.get()
            // The state starts at false and is keyed on flag, so the first frame reads false and
            // readers recompose once the flags answer.
            produceState(false, flag) { value = flags.isEnabled(flag) }.value
        } as (Composer, Int) -> Boolean)(composer, 0)
}
