package app.voice

import app.coroutines.MainContext
import app.di.InstanceProvider
import app.util2.PermissionRequester

/**
 * Bundles the main context, permission requester and instance providers that voice mode uses.
 */
internal class VoiceModeDependencies(
    val mainContext: MainContext,
    val permissionRequester: PermissionRequester,
    val voiceController: InstanceProvider,
    val ageGatingRepository: InstanceProvider,
    val credentialsRepository: InstanceProvider,
) {
    internal companion object
}
