/*
 * Supplies ModelSelectionController: each get resolves the repository, the shared selection state
 * and the main context, where the controller launches refreshes and keeps its state flow.
 */
package models

import app.auth.CredentialsRepository
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import modelselection.ModelSelectionState

class ModelSelectionControllerFactory(
    private val modelRepo: Provider<*>,
    private val state: Provider<ModelSelectionState>,
    private val analytics: Provider<SatisfactionReporter>,
    private val credentialsRepository: Provider<CredentialsRepository>,
    private val featureFlags: Provider<FeatureFlags>,
    private val mainContext: Provider<CoroutineContext>,
) : Factory<ModelSelectionController> {
    /**
     * modelRepo is an untyped provider, so this cast throws ClassCastException unless it yields a
     * GrokModelRepo.
     */
    override fun get(): ModelSelectionController = ModelSelectionController(modelRepo.get() as GrokModelRepo, state.get(), mainContext.get())
}
