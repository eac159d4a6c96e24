/*
 * Feature state naming a feature and its required use cases, as text.
 */
package ui.usecase

import feature.FeatureRequirement

data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: FeatureRequirement.FeatureId,
) : FeatureState
