/*
 * Holds what the menu and its three pages are built from. MenuDependencies carries one factory
 * holder per page, plus the tracker and reporter providers; each page's own class holds that
 * page's factories. These classes only keep what they are given, and their readers get the
 * instances.
 */
package app.menu

import app.nav.FactoryHolder
import app.settings.brivevel.BriveVelAnalytics
import app.settings.recentlydeleted.RecentlyDeletedComponentFactory
import app.settings.root.SettingsStore
import app.settings.sharedlinks.ShareLinkState
import app.settings.userprofile.PermissionsState
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** What the root builds the menu from: the factories of its three pages. */
class MenuDependencies(
    val menuHomeStoreFactory: InstanceFactory<FactoryHolder<MenuHomeDependencies>>,
    val settingsRepositoryFactory: InstanceFactory<FactoryHolder<SettingsStackDependencies>>,
    val mediaLibraryFactory: InstanceFactory<FactoryHolder<MediaDependencies>>,
    val analyticsTrackerProvider: Provider<*>,
    val reporterProvider: Provider<*>,
)

/**
 * The home page's: a provider of the coroutine context, plus factories for its menu data source
 * and billing service.
 */
class MenuHomeDependencies(
    val dispatcherProvider: Provider<CoroutineContext>, val menuDataSourceFactory: InstanceFactory<*>,
    val billingServiceFactory: InstanceFactory<*>, val analyticsTrackerProvider: Provider<*>, val reporterProvider: Provider<*>,
)

/**
 * The settings stack's, with one factory for each store.
 */
class SettingsStackDependencies(
    val mainSettingsStoreFactory: InstanceFactory<SettingsStore>, val briveVelStoreFactory: InstanceFactory<BriveVelAnalytics>,
    val privacyStoreFactory: InstanceFactory<RecentlyDeletedComponentFactory>, val shareLinkStoreFactory: InstanceFactory<ShareLinkState>,
    val appearanceStoreFactory: InstanceFactory<PermissionsState>,
)

/**
 * The media page's, a single repository factory typed with a star projection.
 */
class MediaDependencies(val mediaRepositoryFactory: InstanceFactory<*>)

