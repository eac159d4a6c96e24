/*
 * Holds five ComponentFactory instances, one per settings destination, as read-only properties.
 * The empty companion object adds no members.
 */
package app.settings

import recentlydeleted.ComponentFactory

class SettingsComponentFactories(
    val rootSettingsComponentFactory: ComponentFactory,
    val briveVelSettingsComponentFactory: ComponentFactory,
    val recentlyDeletedComponentFactory: ComponentFactory,
    val sharedLinksComponentFactory: ComponentFactory,
    val userProfileComponentFactory: ComponentFactory,
) {
    companion object
}
