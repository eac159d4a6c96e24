/*
 * Names the main settings page's factory and the nine providers it draws from.
 * RootSettingsComponent is another name for MainSettingsComponent, not a separate type.
 */
package app.settings.root

import app.feedback.SatisfactionReporter
import app.nav.FactoryHolder
import dagger.internal.InstanceFactory
import javax.inject.Provider

/** Builds the main settings page ([app.settings.main.MainSettingsComponent]). */
typealias SettingsStore = FactoryHolder<MainSettingsDependencies>

/**
 * Only the reporter's provider is typed to SatisfactionReporter; the star-typed ones hand out
 * values of any type. The model catalog comes from an InstanceFactory.
 */
class MainSettingsDependencies(
    val dataRepositoryProvider: Provider<*>, val reporterProvider: Provider<SatisfactionReporter>, val analyticsTrackerProvider: Provider<*>,
    val accountRepositoryProvider: Provider<*>, val taskSchedulerProvider: Provider<*>, val featureFlagsProvider: Provider<*>,
    val dispatcherProvider: Provider<*>, val chatHistoryRepositoryProvider: Provider<*>, val modelCatalogFactory: InstanceFactory<*>,
)

/** The main settings page as its callbacks name it. */
typealias RootSettingsComponent = app.settings.main.MainSettingsComponent
