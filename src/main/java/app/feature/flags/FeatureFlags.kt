package app.feature.flags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.feedback.FeatureFlag
import flags.FeatureFlagReader

/** [flag] read in composition from the app's feature flags (false until read). */
@Composable
fun isFeatureEnabled(flag: FeatureFlag): Boolean = FeatureFlagReader.isEnabled(flag, currentComposer)
