package app.grok.home

/**
 * profileFeedFactory, imageFeedComponentFactory and userId share the type Zd.c_2, so swapped
 * arguments still compile.
 */
class GrokHomePagerDependencies(
    val profileFeedFactory: Zd.c_2,
    val imageFeedComponentFactory: Zd.c_2,
    val mainContext: Uc.g_2,
    val userId: Zd.c_2
) {
    companion object
}
