/*
 * Groups what the voice permission screen draws on: a main coroutine context plus providers for a
 * PermissionRequester, VoiceController, AgeGatingRepository and SettingsLauncher.
 */
package app.voice

import coroutines.MainContextFactory as MainContext
import javax.inject.Provider
import app.util2.PermissionRequester

class VoiceModeDependencies(
    val coroutineContextProvider: MainContext,
    val audioRouter: Provider<PermissionRequester>,
    val voiceControllerProvider: Provider<VoiceController>,
    val eventHandlersProvider: Provider<agegating.AgeGatingRepository>,
    val featureManagerProvider: Provider<app.settings.SettingsLauncher>,
) {
    internal companion object
}
