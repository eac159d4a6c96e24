package app.root

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import app.chat.SearchScreenContract
import app.survey.SurveySlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.home.HomeUiState
import app.model.SharedItem
import app.navigation.AppBarAction
import app.navigation.AppBarModel
import app.transition.AnimatedSharedScope
import app.ui.main.ContentLambda
import app.runtime.SearchScreenContent
import icons.ImageIconResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.font.FontWeight
import app.grok.home.ChatChild
import app.grok.home.ImageFeedChild
import app.grok.home.ChildPagesContent
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import app.grok.home.GrokHomePagerComponent
import app.grok.home.PageChangeHandler
import app.grok.home.PageLabelSelector
import app.grok.home.PagerItemContent
import app.home.ChatHomeChild
import app.home.HomeComponent
import app.history.HistoryContent
import app.menu.HomePageChild
import app.menu.MediaPageChild
import app.media.ui.TasksScreen
import app.login.LoginContent
import app.menu.MenuComponent
import app.menu.SettingsPageChild
import app.settings.ChildStackRenderer
import ui.motion.ChildStackScope
import app.voice.CameraOverlay
import app.voice.PersonalityBar
import app.ui.overlay.OverlayState
import app.chat.ChatRootComponent
import app.chat.ConversationChild
import androidx.compose.foundation.layout.BoxWithConstraints
import android.widget.Toast
import chat.card.BackdropState
import chat.card.ChatEvent
import chat.card.BoxWithConstraintsContent
import chat.card.CitationClicked
import chat.card.ContentState
import chat.card.FollowUpSuggestionClicked
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.map
import app.voice.VoiceScreen
import app.voice.onConnectionChanged
import app.voice.VoiceControls
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navstack.ComposeHelpers
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ai.x.grok.R
import app.dispatch.MultiLambda
import app.scaffold.ScreenScaffold
import androidx.compose.material3.MaterialTheme
import cyrivel.CyriVelComponent
import pages.ScreenContentLambda
import app.ui2.WidgetDestination
import com.arkivanov.decompose.router.stack.ChildStack

/**
 * The root's active screen. The stack is watched as MultiLambda case 26 does. A main screen built
 * from the user's graph shows the home pager (its page titles, PageLabelSelector, over its pages,
 * PagerItemContent); the chat page shows the voice screen (VoiceScreen, PersonalityBar) while the chat's voice mode is on
 * (VoiceControllerState.isVoiceModeOn), else the conversation, or before one the main screen's content; a main screen
 * built from the user's graph has its app bar (MainTopBar); a main screen without the user's graph offers the home's
 * entries (chat, voice, imagine) under the app's name.
 */
@Composable
fun RootContent(root: RootComponent) {
    val state = remember(root) { mutableStateOf<Any?>(root.stack.value) }
    DisposableEffect(root.stack) { MultiLambda(26, root.stack, state).invoke(this) as DisposableEffectResult }
    val active = (state.value as ChildStack<*, *>).active
    // The login's credential requests run through the credential manager with the screen's context (a login built
    // anew, as a link followed on it builds one, gets an effect of its own).
    (active.instance as? LoginChild)?.let { key(it.component) { ComposeHelpers.loginEffect(it.component, currentComposer, 0) } }
    val main = active.instance as? MainChild
    ScreenScaffold(Modifier, topBar = { if (main != null) MainTopBar(main.component) else Text(stringResource(R.string.app_name), Modifier.padding(16.dp)) }) { padding ->
        if (main != null) {
            // A main screen built anew (a link replaces it) gets a pager state and page watch of its own.
            key(main.component) { HomePager(main.component, Modifier.padding(padding)) }
        } else if (active.instance is LoginChild) {
            Box(Modifier.padding(padding)) { LoginContent.render((active.instance as LoginChild).screen) }
        } else if (active.configuration is MainConfig) {
            HomeEntries(Modifier.padding(padding))
        } else if (active.instance is MenuChild) {
            MenuPage((active.instance as MenuChild).component, Modifier.padding(padding))
        }
    }
    (observed(root.upgrade).child?.instance as? CyriVelComponent)?.let { UpgradeScreen(it) }
    (observed(root.sharedConversation).child?.instance as? conversation.share.SharedConversation)?.let { SharedConversationDialog(it) }
    (observed(root.media).child?.instance as? app.component.ImagineComponent)?.let { ImaginePage(it) }
    (observed(root.viewer).child?.instance as? n1.c_2)?.let { with(r8.FeedbackEvent) { Oc.u("").ComposeScaffoldPanel(it, Modifier.fillMaxSize(), currentComposer, 0) } }
}

/** The shared conversation over the root's screens, drawn by app/ui3's DismissableDialog (the dialog conversation/share's previews draw). */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun SharedConversationDialog(shared: conversation.share.SharedConversation) {
    SharedTransitionLayout {
        AnimatedVisibility(true) { app.ui3.ComposeHelpers.DismissableDialog(AnimatedSharedScope(this@SharedTransitionLayout, this), shared, null, currentComposer, 0) }
    }
}

/** The upgrade slot's screen over the root's: the tiers on offer, the subscribe button, the loading bar and the terms (ScreenContentLambda 4). */
@Composable
private fun UpgradeScreen(upgrade: CyriVelComponent) {
    val state = remember(upgrade) { mutableStateOf(upgrade.state.value) }
    LaunchedEffect(upgrade) { upgrade.state.collect { state.value = it } }
    // A Surface, so that taps on its blank parts don't reach the screen under it.
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(Modifier.padding(top = 64.dp)) { ScreenContentLambda(4, upgrade, state).invoke(currentComposer, 0) }
    }
}

/**
 * The menu's open page: its home page is the user's conversation history (HistoryContent, over the first
 * commit's rows) under its settings and tasks entries; its tasks page is the tasks screen (TasksScreen); the settings stack's active page is drawn by its renderer (ChildStackRenderer).
 */
@Composable
private fun MenuPage(menu: MenuComponent, modifier: Modifier) {
    val open = observed(menu.stack).active.instance
    // The home page's settings and tasks entries (its actions: MenuAction 0, SwitchFunctionReference0 16) over the history.
    (open as? HomePageChild)?.component?.let { home ->
        Column(modifier) {
            Row {
                TextButton(home.actions.openSettings) { Text(stringResource(R.string.settings_title)) }
                TextButton(home.actions.openMedia) { Text(stringResource(R.string.tasks_title)) }
            }
            home.history?.let { HistoryContent(it, Modifier) }
        }
    }
    (open as? MediaPageChild)?.component?.takeIf { it.pages != null }?.let { TasksScreen(it, modifier) }
    val page = open as? SettingsPageChild ?: return
    val settings = observed(page.component.stack).active
    Box(modifier) { with(ChildStackRenderer) { SettingsStackScope.renderChild(settings) } }
}

private object SettingsStackScope : ChildStackScope

/** [value]'s current value, recomposing as it changes. */
@Composable
private fun <T : Any> observed(value: Value<T>): T {
    val state = remember(value) { mutableStateOf(value.value) }
    DisposableEffect(value) {
        val cancellation = value.subscribe { state.value = it }
        onDispose { cancellation.cancel() }
    }
    return state.value
}

/**
 * The main screen's app bar, drawn by its content (ContentLambda): the top search bar (case 0, in a shared-transition
 * scope) and the app bar's actions (the last case): the menu, which the chat root's callback opens.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun MainTopBar(home: HomeComponent) {
    val chatRoot = (observed(home.stack).active.instance as? ChatHomeChild)?.component
    val menu = stringResource(R.string.app_bar_menu)
    val model = remember(chatRoot, menu) {
        AppBarModel(listOfNotNull(chatRoot?.let { AppBarAction(ImageIconResource(R.drawable.menu_24dp, false), menu, it.callbacks.root) }))
    }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        SharedTransitionLayout(Modifier.weight(1f)) {
            AnimatedVisibility(true) { ContentLambda(SharedItem("search")).invoke(AnimatedSharedScope(this@SharedTransitionLayout, this), currentComposer, 0) }
        }
        ContentLambda(8, model).invoke(this, currentComposer, 0)
    }
}

/**
 * The chat page before a conversation, drawn by the main screen's content (ContentLambda): the voice status banner over
 * the chat's voice controller (case 1), the status line (case 4; no status is set, so its default line) and the
 * conversation's banner (case 5, over the main screen's state: no file raises a banner, so it stays hidden).
 */
@Composable
private fun HomeContent(chat: SearchScreenContract?) {
    val state = remember { HomeUiState() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (chat != null) AnimatedVisibility(true) { ContentLambda(1, chat).invoke(this, currentComposer, 0) }
        AnimatedVisibility(true) { ContentLambda(4, null).invoke(this, currentComposer, 0) }
        LazyColumn { item { ContentLambda(5, state).invoke(this, currentComposer, 0) } }
    }
}

@Composable
private fun HomeEntries(modifier: Modifier) {
    Column(modifier) {
        for (destination in WidgetDestination.items) {
            Text(stringResource(destination.label), Modifier.padding(16.dp))
        }
    }
}

/** The pager's titles over its pages; the pages follow the component's selection and a settled swipe selects its page (PageChangeHandler). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HomePager(home: HomeComponent, modifier: Modifier) {
    val pager = home.pager
    val pages = remember(pager) { mutableStateOf(pager.pagerState.value as ChildPages<*, *>) }
    DisposableEffect(pager) {
        val cancellation = (pager.pagerState as Value<Any>).subscribe { pages.value = it as ChildPages<*, *> }
        onDispose { cancellation.cancel() }
    }
    val items = pages.value.items
    val selected = pages.value.selectedIndex
    val pagerState = rememberPagerState(selected) { items.size }
    LaunchedEffect(selected) { pagerState.scrollToPage(selected) }
    LaunchedEffect(pagerState) { snapshotFlow { pagerState.settledPage }.collect { PageChangeHandler(pager, 1).invoke(null, it) } }
    Column(modifier) {
        Row {
            for ((index, child) in items.withIndex()) {
                val title = PageLabelSelector.TITLE_SELECTOR.invoke(child, currentComposer, 0) as String
                Text(title, Modifier.clickable { GrokHomePagerComponent.selectPage(pager, index) }.padding(16.dp), fontWeight = if (index == selected) FontWeight.Bold else null)
            }
        }
        // Each page is drawn by the first commit's ChildPagesContent, with a system-bar stack of its own.
        val barStacks = remember(pager) { Rc.h_2() to Rc.h_2() }
        val content: @Composable PagerScope.(Int) -> Unit = { page ->
            ChildPagesContent(barStacks.first, barStacks.second, Oc.u(""), ae.r_2(), PaddingValues()).invoke(this, page, items[page].instance, currentComposer, 0)
        }
        CompositionLocalProvider(LocalHome provides home) {
            PagerItemContent.invoke(Modifier, pagerState, { index: Int -> index }, content, currentComposer, 0)
        }
    }
}

/**
 * The chat page: the response-style page while the chat's survey slot shows it, else the voice screen with its toolbar and personalities (over the camera's preview or placeholder) while the chat's voice mode is on, else the
 * conversation (BoxWithConstraintsContent over the chat's turns and follow-ups), or the main screen's content (HomeContent)
 * while the conversation has no turns yet or the chat root shows none; under them, out of voice mode, the chat's input (SearchScreenContent).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun ChatPage(chatRoot: ChatRootComponent?, chatPage: SearchScreenContract?) {
    val voice = chatRoot?.voiceController
    val voiceState = voice?.voiceState?.state?.collectAsState()
    val chat = (chatRoot?.let { observed(it.stack) }?.active?.instance as? ConversationChild)?.component
    // The chat's survey slot (the response-style page, opened from the input's options) takes the page while it is open.
    val survey = chatPage as? SurveySlotComponent
    if (survey != null && survey.slot.subscribeAsState().value.child != null) {
        ComposeHelpers.activeChildContent(survey, Modifier, currentComposer, 0)
    } else if (voice != null && voiceState!!.value.isVoiceModeOn) {
        Box(Modifier.fillMaxSize()) {
            CameraOverlay(voice, remember { OverlayState(mutableStateOf(0f)) }, Modifier.fillMaxSize())
            // The voice screen goes as the session ends, before its connection effect sees the disconnect: the screen may sleep again.
            val context = LocalContext.current
            DisposableEffect(Unit) { onDispose { onConnectionChanged(context, false) } }
            VoiceScreen(voice, Modifier.fillMaxSize())
            Column {
                VoiceControls(voice, TopAppBarDefaults.pinnedScrollBehavior(), Modifier)
                PersonalityBar(voice, Modifier, PaddingValues())
            }
        }
    } else Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) { CompositionLocalProvider(app.util3.LocalChatInput provides chatPage) { Conversation(chat, chatPage) } }
        chatPage?.let { SearchScreenContent.render(it) }
    }
}

/** The conversation (BoxWithConstraintsContent over the chat's turns and follow-ups), or the main screen's content before one. */
@Composable
private fun Conversation(chat: chat.card.ChatComponent?, chatPage: SearchScreenContract?) {
    if (chat != null) {
        val state = chat.state.collectAsState().value
        val turns = remember(chat) { chat.turnsFlow.map { it.toImmutableList() } }.collectAsState(remember(chat) { chat.turns().toImmutableList() }).value
        // A conversation that could not be opened says so (ReloadConversation's ReloadFailed).
        val context = LocalContext.current
        LaunchedEffect(chat) {
            chat.actionsFlow.collect { if (it == ChatEvent.ReloadFailed) Toast.makeText(context, R.string.sheet_load_failed, Toast.LENGTH_SHORT).show() }
        }
        if (turns.isEmpty()) return HomeContent(chatPage)
        val backdrop = remember(chat) { BackdropState() }
        BoxWithConstraints(Modifier.fillMaxSize()) {
            BoxWithConstraintsContent(
                this, backdrop, turns, "", ContentState(state.conversationId, null), PaddingValues(),
                onEvent = chat::onEvent,
                onItemClick = chat::onEvent,
                onCitationClick = { turn, id -> chat.onEvent(CitationClicked(turn, id)) },
                onFollowUpClick = { _, chip -> chat.onEvent(FollowUpSuggestionClicked(chip)) },
                suggestions = state.suggestions,
            )
        }
    } else {
        HomeContent(chatPage)
    }
}

/** The main screen whose pager ChildPagesContent draws (its chat page reads the chat root from it). */
internal val LocalHome = staticCompositionLocalOf<HomeComponent?> { null }

/** The chat page as ChildPagesContent's ChatPageContent draws it (composer, changed). */
internal fun ChatPageBody(child: ChatChild, composer: Composer, changed: Int) =
    (@Composable { ChatPage((LocalHome.current?.let { observed(it.stack) }?.active?.instance as? ChatHomeChild)?.component, child.component as? SearchScreenContract) } as (Composer, Int) -> Unit)(composer, 0)

/** The image feed page as ChildPagesContent's E3.e_2 draws it (composer, changed): the image page's component drawn by its body. */
internal fun ImageFeedPageBody(child: ImageFeedChild, composer: Composer, changed: Int) =
    (@Composable { ImaginePage(child.component as app.component.ImagineComponent) } as (Composer, Int) -> Unit)(composer, 0)

/**
 * The image page: a scaffold whose content is the first commit's page body (app/ui/prompt/ImagineContentLambda.kt
 * kind 0) over the component's state, inside the shared-transition scope it draws in, navigating the home pager's pages;
 * its bottom bar the prompt panel (app/ui/prompt/AnimatedHeaderContent.kt) in the state's prompt mode.
 */
@OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
@Composable
private fun ImaginePage(component: app.component.ImagineComponent) {
    val uiState = remember(component) { mutableStateOf(component.uiStateHolder.value) }
    LaunchedEffect(component) { component.uiStateHolder.collect { uiState.value = it } }
    val home = LocalHome.current
    val pages = remember(home) { home?.pager?.children ?: state.StateHolder(0) }
    val feedState = app.feed.state.rememberMediaFeedState()
    val focus = remember { androidx.compose.ui.focus.FocusRequester() }
    SharedTransitionLayout {
        AnimatedVisibility(true) {
            val host = AnimatedSharedScope(this@SharedTransitionLayout, this)
            val visibility = this
            val panel = app.ui.prompt.AnimatedHeaderContent(
                uiState.value.mediaInputState, feedState, focus, component, uiState.value.overlay ?: app.video.model.OverlayState(), uiState,
            )
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.Scaffold(
                bottomBar = { with(panel) { visibility.Content() } },
                content = app.ui.prompt.ImagineContentLambda(PaddingValues(), host, component, pages, uiState, 0)
                    as @Composable (PaddingValues) -> Unit,
            )
        }
    }
}
