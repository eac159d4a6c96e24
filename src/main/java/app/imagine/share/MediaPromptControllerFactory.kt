/*
 * Builds a MediaPromptController, reading the scope and age-gating repository from their providers
 * on each request.
 */
package app.imagine.share

import agegating.AgeGatingRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class MediaPromptControllerFactory(
    private val scope: Provider<CoroutineScope>,
    private val ageVerificationStatusProvider: Provider<AgeGatingRepository>,
) : Provider<MediaPromptController> {
    /**
     * Each call returns a new controller, never a shared one.
     */
    override fun get(): MediaPromptController = MediaPromptController(scope.get(), ageVerificationStatusProvider.get())
}
