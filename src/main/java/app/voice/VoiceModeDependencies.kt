package app.voice

import coroutines.MainContextFactory as MainContext
import javax.inject.Provider
import app.util2.PermissionRequester

/**
 * Bundles the main context, permission requester and instance providers that voice mode uses.
 */
internal class VoiceModeDependencies(
    val mainContext: MainContext,
    val permissionRequester: PermissionRequester,
    val voiceController: Provider<*>,
    val ageGatingRepository: Provider<*>,
    val credentialsRepository: Provider<*>,
) {
    internal companion object
}
