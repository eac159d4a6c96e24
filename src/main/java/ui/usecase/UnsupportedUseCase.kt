/*
 * Feature state holding the single use case that is not supported.
 */
package ui.usecase

import app.chat.compose.UseCase

data class UnsupportedUseCase(
    val unsupportedUseCase: UseCase,
) : FeatureState
