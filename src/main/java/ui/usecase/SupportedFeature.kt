/*
 * Feature state carrying the feature group resolved for a supported feature.
 */
package ui.usecase

import featuregroup.FeatureGroup

data class Supported(
    val resolvedFeatureGroup: FeatureGroup,
) : FeatureState
