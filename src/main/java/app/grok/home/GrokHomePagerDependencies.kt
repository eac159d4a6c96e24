package app.grok.home

import javax.inject.Provider
import dagger.internal.Factory

/**
 * profileFeedFactory, imageFeedComponentFactory and userId share the type Factory<*>, so swapped
 * arguments still compile.
 */
class GrokHomePagerDependencies(
    val profileFeedFactory: Factory<*>,
    val imageFeedComponentFactory: Factory<*>,
    val mainContext: Provider<*>,
    val userId: Factory<*>
) {
    companion object
}
