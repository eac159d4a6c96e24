package app.searchsuggestions

import app.coroutines.MainContextFactory

/**
 * Only stores its constructor arguments and resolves none of them.
 */
class SearchDependencies(
     val mainContext: MainContextFactory,
     val typeaheadRepo: af.a_2<*>,
     val featureConfigRepository: af.a_2<*>,
     val grokAnalytics: af.a_2<*>,
) {
    companion object
}
