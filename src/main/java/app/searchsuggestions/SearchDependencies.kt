/*
 * Holds a main-context factory and three untyped providers; nothing here reads or calls them.
 */
package app.searchsuggestions

import javax.inject.Provider
import coroutines.MainContextFactory

class SearchDependencies(
     val mainContext: MainContextFactory,
     val typeaheadRepo: Provider<*>,
     val featureConfigRepository: Provider<*>,
     val grokAnalytics: Provider<*>,
) {
    companion object
}
