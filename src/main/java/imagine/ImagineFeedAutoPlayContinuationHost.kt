package imagine

import app.settings2.SettingsViewModel
import app.settings2.imagineFeedAutoPlay
import kotlinx.coroutines.CoroutineScope

/** The settings page whose image switches launch these continuations on its scope (ReferenceDispatcher kinds 12, 13). */
typealias ImagineFeedAutoPlayContinuationHost = SettingsViewModel

/** Saves the image feed's auto-play switch (kind 13). */
class ImagineFeedToggleContinuation(private val host: SettingsViewModel, private val enabled: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.imagineFeedAutoPlay(enabled)
}
