package app.settings.root

import app.nav.FactoryHolder
import dagger.internal.InstanceFactory
import javax.inject.Provider

/** Builds the main settings page ([app.settings.main.MainSettingsComponent]). */
typealias SettingsStore = FactoryHolder<MainSettingsDependencies>

class MainSettingsDependencies(
    val dataRepositoryProvider: Provider<*>, val reporterProvider: Provider<*>, val analyticsTrackerProvider: Provider<*>,
    val accountRepositoryProvider: Provider<*>, val taskSchedulerProvider: Provider<*>, val featureFlagsProvider: Provider<*>,
    val dispatcherProvider: Provider<*>, val chatHistoryRepositoryProvider: Provider<*>, val modelCatalogFactory: InstanceFactory<*>,
)
