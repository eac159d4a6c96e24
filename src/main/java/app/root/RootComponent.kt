package app.root

import app.common.CallbackSet
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import conversation.ConversationId
import conversation.share.SharedConversationArgs
import app.navigation.GrokDeepLink
import links.RootDependencies
import navigation.SuperGrokArgs
import search.SearchDependenciesCompanion

/** The root of the screen tree: its stack of screens, the navigation that moves it, and what its screens are built from. */
class RootComponent(
    val navigation: StackNavigation<RootConfig>,
    val dependencies: RootDependencies,
) : SearchDependenciesCompanion {
    /** Set by MultiLambda case 20 right after the first screens are built; they are built with this root (the child factory's receiver). */
    lateinit var stack: Value<ChildStack<RootConfig, Any>>

    /** Set with [stack]: the root's coroutines, cancelled when its context is destroyed. */
    lateinit var scope: CoroutineScope

    /** Shows conversation [id] on the main screen, as the only screen (a continued shared conversation). */
    fun openConversation(id: ConversationId, isNew: Boolean) {
        sharedConversationNavigation.dismiss()
        navigation.replaceAll(MainConfig(chatId = id.value, isNew = isNew))
    }

    /**
     * A link that reaches the running app: as at a start with it (MultiLambda case 20), a new main screen with the link, and the
     * upgrade link opens the upgrade screen. Signed out, the login stays for a link that names no screen.
     */
    fun openLink(link: GrokDeepLink?) {
        if (link == null && dependencies.screens == null) return
        showSignedIn(dependencies.screens, link)
    }

    /** The upgrade screen over the root's screens (MultiLambda case 20); the host's first callback opens it with where it was asked from. */
    val upgradeNavigation = SlotNavigation<SuperGrokArgs>()
    lateinit var upgrade: Value<ChildSlot<SuperGrokArgs, Any>>

    fun openUpgrade(source: Any?) {
        if (dependencies.screens?.upgrade != null) upgradeNavigation.activate(SuperGrokArgs(source.toString()))
    }
    override fun onSubscribed() = upgradeNavigation.dismiss()
    override fun onClose() = upgradeNavigation.dismiss()

    /** What app/chat/DispatchingFunction.kt case 1 builds the main screen and the menu from; the per-user graph gives them, the root itself answers the first (upgrade) and the second (a conversation chosen in the menu's history opens on the main screen). */
    /** The shared conversation (conversation/share/SharedConversationComponent) over the root's screens, opened by its share link; signed in only. */
    val sharedConversationNavigation = SlotNavigation<SharedConversationArgs>()
    lateinit var sharedConversation: Value<ChildSlot<SharedConversationArgs, Any>>

    fun openSharedConversation(link: GrokDeepLink.SharedConversation) {
        if (dependencies.screens?.sharedConversation != null) sharedConversationNavigation.activate(SharedConversationArgs(link.shareLinkId, link.link))
    }

    /** The image page opened on one media (a FrontPage seed) over the root's screens: a video chosen in the menu's history. */
    val mediaNavigation = SlotNavigation<app.imagine.seed.ImagineSeedConfig>()
    lateinit var media: Value<ChildSlot<app.imagine.seed.ImagineSeedConfig, Any>>

    /** The media viewer (r8/FeedbackEvent.ComposeScaffoldPanel over [MediaViewer]) over the root's screens: the history's media pages, a chat answer's photos. */
    val viewerNavigation = SlotNavigation<app.navigation.MediaViewerConfig>()
    lateinit var viewer: Value<ChildSlot<app.navigation.MediaViewerConfig, Any>>

    /** The media chosen in the history or a chat answer ([config]'s picked one): a video plays alone on the image page, other media open in the viewer. */
    fun openMedia(config: app.navigation.MediaViewerConfig) {
        val screens = dependencies.screens ?: return
        val id = config.attachments.getOrNull(config.index)?.id ?: return
        scope.launch {
            if (screens.isVideo(id)) mediaNavigation.activate(app.imagine.seed.ImagineSeedConfig.FrontPage(id)) else viewerNavigation.activate(config)
        }
    }

    /** A chat answer's photos ([route]'s items, each an image's address as its id): the viewer opens on the selected one. */
    fun openPhotos(route: navigation.PhotoViewerRoute) = openMedia(app.navigation.MediaViewerConfig(route.selectedIndex, route.items.map {
        val id = (it as media.Attachment).id
        app.media.Attachment(id, "", app.format.MediaFormatter.formatTriple(id))
    }))

    val callbacks get() = dependencies.screens!!.callbacks.run { CallbackSet(::openUpgrade, { id: Any? -> openConversation(ConversationId(id as String), isNew = false) }, { route: Any? -> openPhotos(route as navigation.PhotoViewerRoute) }, fourth, fifth, sixth, seventh) }
    val modelSelector get() = dependencies.screens!!.modelSelector
    val homeFactory get() = dependencies.screens!!.homeFactory
    val menuFactory get() = dependencies.screens!!.menuFactory
}
