package recentlydeleted

import app.nav.FactoryHolder

/** What builds one settings page: its page's dependencies (see app.settings.DefaultGrokSettingsStackComponent). */
typealias ComponentFactory = FactoryHolder<*>
