/*
 * Supplies a new InputController on each get, with each dependency fetched from its provider at
 * that moment.
 */
package input

import android.content.Context
import app.feedback.SatisfactionReporter
import app.input.InputController
import attachment.Tracker
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class InputControllerFactory(
    private val context: Provider<Context>,
    private val imageLoader: Provider<Tracker>,
    private val fileUploadRepository: Provider<*>,
    private val analytics: Provider<SatisfactionReporter>,
    private val scope: Provider<CoroutineScope>,
) : Provider<InputController> {
    /**
     * Arguments follow the controller's constructor order; the upload repository's provider is
     * untyped.
     */
    override fun get(): InputController =
        InputController(context.get(), imageLoader.get(), fileUploadRepository.get(), analytics.get(), scope.get())
}
