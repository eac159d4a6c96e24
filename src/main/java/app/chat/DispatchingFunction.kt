/*
 * Turns one two-argument function object into one of six behaviours, chosen by caseIndex, with the
 * bound receiver cast to the type that behaviour needs. Five of the behaviours build navigation
 * children. They take a config and a NavContext, branch on the config's subtype, collect callbacks
 * from the receiver and dependencies from its factory holder, build a component and wrap it in a
 * child node. Case 2 instead reacts to a focus transition on a FocusTrackingNode and returns Unit.
 * The callback casts in later cases only succeed because of the positional order in which earlier
 * cases fill each CallbackSet.
 */
package app.chat

import app.account.StateReader
import app.action.SimpleAction
import app.action.ValueHandler
import app.adapters.SingleActionAdapter
import app.appearance.AppearanceComponent
import app.args.SecondaryArgs
import app.bridges.IndexedBridge
import app.bridges.PairBridge
import app.bundle.CallbackBundle
import app.callback.CallbackPair
import app.callback.ReceiverCallback
import app.callback.ValueCallback
import app.common.CallbackSet
import app.brivevel.BriveVelComponent
import app.flowutil.collectIn
import app.focus.FocusInfo
import app.focus.FocusInfoState
import app.focusable.FocusTrackingNode
import app.home.ChatHomeChild
import app.home.ChatHomeConfig
import app.home.HomeArgs
import app.home.HomeCallback
import app.home.HomeComponent
import app.home.HomeConfig
import app.home.SecondaryHomeChild
import app.home.SecondaryHomeConfig
import app.hosts.SettingsCallbacks
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.lambda.ActionHandler
import app.lambdas.MainSettingsCallbacks
import app.lambdas.NodeLambda
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import app.media.ui.MediaPlayerComponent
import app.media.ui.SwitchFunctionReference0
import app.menu.HomePageChild
import app.menu.HomePageConfig
import app.menu.MediaPageChild
import app.menu.MediaPageConfig
import app.menu.MenuAction
import app.menu.MenuCallback
import app.menu.MenuComponent
import app.menu.MenuPageConfig
import app.menu.SettingsPageChild
import app.menu.SettingsPageConfig
import app.menuactions.MenuHomeActions
import app.menuhome.MenuHomeComponent
import app.mode.DefaultMode
import app.nav.NavContext
import app.nav.SidebarComponent
import app.navigation.HomeNavCallback
import app.nodes.observeNode
import app.nodes.refreshNode
import app.panel.PanelCallbacks
import app.panel.PanelInputs
import app.pinning.PinHandle
import app.privacy.PrivacyComponent
import app.root.MainChild
import app.root.MainConfig
import app.root.MenuChild
import app.root.MenuConfig
import app.root.RootCallback
import app.root.RootComponent
import app.root.RootConfig
import media.logSafe
import app.chat.Config as ChatChildConfig
import app.chat.Config.Chat as ConversationConfig
import app.chat.Config.Home as SidebarConfig
import app.chat.instance
import app.auth.CredentialsRepository
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.navigation.Navigator
import app.settings.SettingsSource
import app.settings.GrokSettingsStackComponent.Child.UserProfile as AppearanceChild
import app.settings.Config.UserProfile as AppearanceConfig
import app.settings.ComponentCallbackFunction
import app.settings.GrokSettingsStackComponent.Child.BriveVel as BriveVelChild
import app.settings.Config.BriveVel as BriveVelConfig
import app.settings.DefaultGrokSettingsStackComponent as DefaultSettingsStackComponent
import app.settings.GrokSettingsStackComponent.Child.Root as MainSettingsChild
import app.settings.Config.Root as MainSettingsConfig
import app.settings.GrokSettingsStackComponent.Child.RecentlyDeletedConversation as PrivacyChild
import app.settings.Config.RecentlyDeletedConversation as PrivacyConfig
import app.settings.SettingsAction
import app.settings.Config as SettingsConfig
import app.settings.GrokSettingsStackComponent.Child.SharedLinks as ShareLinkChild
import app.settings.Config.SharedLinks as ShareLinkConfig
import app.settings.main.MainSettingsComponent
import app.sharelink.ShareLinkComponent
import app.ui.serialization.LazyFactory
import chat.card.ChatComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Several function references share this class; caseIndex selects the target.
class DispatchingFunction(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags),
    Function2<Any?, Any?, Any?> {
        /**
         * p0 and p1 mean different things for each caseIndex, and each case casts them and the
         * receiver without checking first. A caller that pairs an index with the wrong receiver or
         * argument types gets a ClassCastException. Any index outside 0–4 falls to the final
         * branch and is treated as a HomeComponent child factory.
         */
        override fun invoke(p0: Any?, p1: Any?): Any? {
            when (caseIndex) {
                0 -> {
                    // Case 0 builds the children of a ChatRootComponent. The when below has no
                    // else branch and is used as a value, so Kotlin accepts it only if
                    // SidebarConfig and ConversationConfig cover every subtype of this config
                    // type.
                    val finalizedConfig = p0 as ChatChildConfig
                    val childContext = p1 as NavContext
                    val self = this.receiver as ChatRootComponent
                    val node = when (finalizedConfig) {
                        is SidebarConfig -> {
                            val uiState = self.uiState()
                            // The panel does not get the root's UI state directly. It gets it
                            // through a StateReader, which is wrapped again in PanelInputs before
                            // it reaches the sidebar.
                            val stateReader = StateReader(uiState, 1)
                            val inputs = PanelInputs(stateReader)
                            // Panel callbacks point back at this root component, so sidebar
                            // requests are handled by self and not by the sidebar itself.
                            val rootCallback = ReceiverCallback(3, self)
                            val panelCallbacks = PanelCallbacks(rootCallback)
                            // Values read through get() come from providers on each child
                            // creation, while the panel store comes from the factory's instance
                            // field.
                            val dependencies2 = self.sidebarFactory.factory
                            val dispatcher = dependencies2.dispatcherProvider.get()
                            val dataRepository = dependencies2.dataRepositoryProvider.get()
                            val analyticsTracker = dependencies2.analyticsTrackerProvider.get()
                            val panelStore = dependencies2.panelStoreFactory.instance
                            val component =
                                SidebarComponent(
                                    childContext,
                                    inputs,
                                    panelCallbacks,
                                    dispatcher,
                                    dataRepository,
                                    analyticsTracker,
                                    panelStore
                                )
                            // The sidebar's view-model events are collected in the root's
                            // coroutine scope, not the child context. A ChatRootListener bound to
                            // self handles each event.
                            val events = component.viewModel.events
                            val listener = ChatRootListener(self, 2)
                            collectIn(events, self.coroutineScope, listener)
                            SidebarChild(component)
                        }

                        is ConversationConfig -> {
                            // The item handler is cast with no check first, so a different runtime
                            // type throws here before any chat component is built.
                            val arg0 = self.callbacks.itemHandler as ValueHandler
                            val arg1 = ChatRootCallback(self, 1)
                            val arg2 = ChatRootCallback(self, 2)
                            val arg3 = ChatRootCallback(self, 0)
                            val actionHandler = ActionHandler(9, self)
                            // The bundle takes its arguments by position. The callbacks made with
                            // indices 1, 2 and 0 go into slots one, two and four, with the item
                            // handler in slot three. Reordering these arguments would connect the
                            // chat component to the wrong root handlers.
                            val config = CallbackBundle(arg1, arg2, arg0, arg3, actionHandler, 12)
                            val dependencies2 = self.chatFactory.factory
                            val chatController = dependencies2.controller.get()
                            val reporter = dependencies2.grokAnalytics.get()
                            val context = dependencies2.context.instance
                            // The scope holder is optional. When it is null, ChatComponent
                            // receives null for its platform services.
                            val platformServices = dependencies2.scope?.instance
                            val source =
                                ChatComponent(
                                    childContext,
                                    config,
                                    chatController,
                                    reporter,
                                    context,
                                    platformServices
                                )
                            // The state is read right after construction. A null conversation id
                            // skips both the debug logging and the load.
                            val conversationId = source.state.value.conversationId
                            if (conversationId != null) {
                                // Only loggers whose minimum level admits debug output.
                                val loggers = ArrayList<Logger>()
                                // Only loggers whose minimum level is at or before Debug in
                                // LogLevel's ordering are kept. A logger set exactly to Debug
                                // compares as 0 and is kept, while one with a later minimum level
                                // compares above 0 and is skipped.
                                for (logger in LoggerRegistry.loggers.values) {
                                    if (logger.minLevel().compareTo(LogLevel.Debug) <= 0) {
                                        loggers.add(logger)
                                    }
                                }
                                // The id is passed through logSafe before it goes into the
                                // message. The message is built once and shared by every selected
                                // logger.
                                val message =
                                    "Loading conversation with id: ${conversationId.logSafe()}"
                                for (logger in loggers) {
                                    // Each logger is called with null for the arguments on either
                                    // side of the message.
                                    logger.log(null, message, null)
                                }
                                // A load starts only when the fresh component's state has no
                                // messages. A component that already carries messages for this id
                                // does not trigger a second load.
                                if (source.state.value.messages.isEmpty()) {
                                    self.conversationLoader().loadConversation(conversationId)
                                }
                            }
                            ConversationChild(source)
                        }
                    }
                    // The returned node is whichever child wrapper the matching branch produced.
                    return node
                }

                // Case 1 builds the children of a RootComponent: either the main home screen or
                // the menu.
                1 -> {
                    val homeConfig = p0 as RootConfig
                    val childContext = p1 as NavContext
                    val self = this.receiver as RootComponent
                    val callbacks = self.callbacks
                    // Both branches below use the first two root callbacks, so they are cast once
                    // here. A wrong type fails before either branch runs.
                    val valueCallback = callbacks.second as ValueCallback
                    val handler = callbacks.first as ValueHandler
                    val node = when (homeConfig) {
                        is MainConfig -> {
                            val modelSelector = self.modelSelector
                            val modelState = modelSelector.state()
                            val chatId = homeConfig.chatId
                            val isNew = homeConfig.isNew
                            val entryId = homeConfig.entryId
                            val position = homeConfig.position
                            val initialThreadId = homeConfig.initialThreadId
                            // HomeArgs takes its values by position, in the order model state,
                            // entry id, position, initial thread id, chat id, isNew, link. This
                            // differs from the order in which they are read above.
                            val homeArgs = HomeArgs(modelState, entryId, position, initialThreadId, chatId, isNew, homeConfig.link)
                            // The bound reference is tied to this selector instance, so show
                            // requests from the home component reach the selector that produced
                            // modelState.
                            val onShowRequest = modelSelector::onShowRequest
                            val rootCallback = RootCallback(self, 2)
                            val sixth = callbacks.sixth as ValueHandler
                            val seventh = callbacks.seventh as SimpleAction
                            val third = callbacks.third as ValueHandler
                            // The final case reads this set back by slot. First, third and fifth
                            // must stay ValueHandler, second ValueCallback, fourth RootCallback,
                            // sixth SimpleAction and seventh the show-request function, or those
                            // casts fail.
                            val homeCallbacks =
                                CallbackSet(handler, valueCallback, third, rootCallback, sixth, seventh, onShowRequest)
                            val dependencies2 = self.homeFactory.factory
                            val sessionStore = dependencies2.sessionStoreFactory.instance
                            val secondaryStore = dependencies2.secondaryStoreFactory.instance
                            val dispatcher = dependencies2.dispatcherProvider.get()
                            val sessionTracker = dependencies2.sessionTrackerFactory.instance
                            // The image feed factory is passed through as a factory, not resolved
                            // here, unlike the stores and dispatcher above.
                            val component =
                                HomeComponent(
                                    childContext,
                                    homeArgs,
                                    homeCallbacks,
                                    sessionStore,
                                    secondaryStore,
                                    dispatcher,
                                    sessionTracker,
                                    dependencies2.imageFeedFactory
                                )
                            MainChild(component)
                        }

                        is MenuConfig -> {
                            // RootCallback indices 0 and 1 and IndexedCallback index 1 are all
                            // bound to self, so menu actions come back to the root component.
                            val arg0 = RootCallback(self, 0)
                            val arg1 = callbacks.fourth as SimpleAction
                            val arg2 = IndexedCallback(1, self)
                            val arg3 = RootCallback(self, 1)
                            val arg4 = callbacks.fifth as SimpleAction
                            // Case 3 reads this set by slot. Second and third must be
                            // SimpleAction, fourth IndexedCallback, fifth ValueCallback, sixth
                            // ValueHandler and seventh the RootCallback, matching the casts there.
                            val menuCallbacks = CallbackSet(arg0, arg1, arg4, arg2, valueCallback, handler, arg3)
                            val dependencies = self.menuFactory.factory
                            val menuHomeStore = dependencies.menuHomeStoreFactory.instance
                            val settingsRepository = dependencies.settingsRepositoryFactory.instance
                            val mediaLibrary = dependencies.mediaLibraryFactory.instance
                            val analyticsTracker = dependencies.analyticsTrackerProvider.get()
                            // Every dependency is resolved anew for each menu child created.
                            val reporter = dependencies.reporterProvider.get()
                            val component =
                                MenuComponent(
                                    childContext,
                                    menuCallbacks,
                                    menuHomeStore,
                                    settingsRepository,
                                    mediaLibrary,
                                    analyticsTracker,
                                    reporter
                                )
                            MenuChild(component)
                        }
                    }
                    return node
                }

                // Case 2 is not a factory. p0 and p1 are the previous and new focus info of the
                // receiver node, and the result is always Unit.
                2 -> {
                    // Focus change: pin/unpin, report bounds and emit focus interactions.
                    val oldState = p0 as FocusInfo
                    val newState = p1 as FocusInfo
                    val source = this.receiver as FocusTrackingNode
                    // A detached node ignores focus changes entirely: no callback runs, no pinning
                    // changes and no interactions are emitted.
                    if (source.isAttached) {
                        val newConversationState = (newState as FocusInfoState).hasFocus
                        // Only a change in hasFocus counts. Going from a focused state to another
                        // focused state compares true to true and does nothing.
                        if (newConversationState != (oldState as FocusInfoState).hasFocus) {
                            // The optional listener hears about the change before pinning, bounds
                            // reporting and interaction events happen.
                            source.onFocusChange?.invoke(newConversationState)
                            if (newConversationState) {
                                // Revealing the focused node runs in a launched coroutine, so the
                                // rest of this focus handling does not wait for it.
                                source.coroutineScope.launch { source.revealFocused() }
                                val holder = Ref.ObjectRef<PinHandle?>()
                                // The lambda passed to observeNode is what fills holder. If it
                                // never sets the element, pinHandle below ends up null and nothing
                                // is pinned.
                                observeNode(source, NodeLambda(17, holder, source))
                                val pinHandle = holder.element
                                // The result of pin() is stored on the node so the focus-loss path
                                // can release it later.
                                source.pinHandle = pinHandle?.pin()
                                val layoutHandle = source.layoutHandle
                                // Bounds are reported only when there is an attached layout
                                // handle. Otherwise listeners get no update on focus gain.
                                if (layoutHandle != null && layoutHandle.isAttached) {
                                    source.boundsListener()?.onBoundsChanged(source.layoutHandle)
                                }
                            } else {
                                // On focus loss, the pin is released and cleared first, then
                                // listeners get null bounds to show there is no focused area.
                                source.pinHandle?.release()
                                source.pinHandle = null
                                source.boundsListener()?.onBoundsChanged(null)
                            }
                            // The node is refreshed on both the gain and loss paths, after pinning
                            // and bounds have been updated.
                            refreshNode(source)
                            val handler = source.interactionChannel
                            // Without an interaction channel, no FocusGained or FocusLost is
                            // emitted and focusGained is left as it was.
                            if (handler != null) {
                                if (newConversationState) {
                                    val previousFocus = source.focusGained
                                    // A FocusGained still on record is closed with a matching
                                    // FocusLost before the new one is emitted, so the channel
                                    // never sees two open focus gains.
                                    if (previousFocus != null) {
                                        source.emitInteraction(handler, FocusLost(previousFocus))
                                        source.focusGained = null
                                    }
                                    val focus = FocusGained()
                                    source.emitInteraction(handler, focus)
                                    // The emitted FocusGained is remembered so that the later
                                    // FocusLost can refer to this exact instance.
                                    source.focusGained = focus
                                } else {
                                    val previousFocus = source.focusGained
                                    // On loss, FocusLost is emitted only when a matching
                                    // FocusGained was recorded. A loss with no recorded gain emits
                                    // nothing.
                                    if (previousFocus != null) {
                                        source.emitInteraction(handler, FocusLost(previousFocus))
                                        source.focusGained = null
                                    }
                                }
                            }
                        }
                    }
                    // The focus handler returns Unit no matter which path ran.
                    return Unit
                }

                // Case 3 builds the pages of a MenuComponent: home, settings or media.
                3 -> {
                    val settingsConfig = p0 as MenuPageConfig
                    val childContext = p1 as NavContext
                    val self = this.receiver as MenuComponent
                    val callbacks = self.callbacks
                    val node = when (settingsConfig) {
                        is HomePageConfig -> {
                            val menuAction = MenuAction(self, 0)
                            // Casting slot five to ValueCallback and slot seven to RootCallback
                            // relies on the order set in case 1's MenuConfig branch.
                            val valueCallback = callbacks.fifth as ValueCallback
                            val switchReference = SwitchFunctionReference0(16, self)
                            val firstCallback = MenuCallback(self, 0)
                            val secondCallback = MenuCallback(self, 1)
                            val rootCallback = callbacks.seventh as RootCallback
                            // The home page actions mix new callbacks bound to self (MenuAction 0,
                            // MenuCallback 0 and 1, switch reference 16) with callbacks passed
                            // down from the root.
                            val actions = MenuHomeActions(
                                menuAction, valueCallback,
                                switchReference, firstCallback, secondCallback, rootCallback
                            )
                            val dependencies = self.homePageFactory.factory
                            val dispatcher = dependencies.dispatcherProvider.get()
                            val menuDataSource = dependencies.menuDataSourceFactory.instance
                            val billingService = dependencies.billingServiceFactory.instance
                            val analyticsTracker = dependencies.analyticsTrackerProvider.get()
                            val reporter = dependencies.reporterProvider.get()
                            val component = MenuHomeComponent(
                                childContext,
                                actions,
                                dispatcher,
                                menuDataSource,
                                billingService,
                                analyticsTracker,
                                reporter
                            )
                            HomePageChild(component)
                        }

                        is SettingsPageConfig -> {
                            // Back navigation from the settings stack goes to this menu's own
                            // onBack, bound to self.
                            val onBack = self::onBack
                            val primaryAction = callbacks.second as SimpleAction
                            val secondaryAction = callbacks.third as SimpleAction
                            val valueHandler = callbacks.sixth as ValueHandler
                            // Slots two, three, six and four are cast to match case 1's
                            // CallbackSet. These casts fail if that order changes.
                            val indexedCallback = callbacks.fourth as IndexedCallback
                            val settingsCallbacks = SettingsCallbacks(onBack, primaryAction, secondaryAction, valueHandler, indexedCallback)
                            val dependencies = self.settingsFactory.factory
                            val mainSettingsStore = dependencies.mainSettingsStoreFactory.instance
                            val briveVelStore = dependencies.briveVelStoreFactory.instance
                            val privacyStore = dependencies.privacyStoreFactory.instance
                            val shareLinkStore = dependencies.shareLinkStoreFactory.instance
                            val appearanceStore = dependencies.appearanceStoreFactory.instance
                            // The settings stack receives a store for each of its pages at once,
                            // whichever page it later shows.
                            val component =
                                DefaultSettingsStackComponent(
                                    childContext, settingsCallbacks, mainSettingsStore,
                                    briveVelStore, privacyStore, shareLinkStore, appearanceStore
                                )
                            SettingsPageChild(component)
                        }

                        is MediaPageConfig -> {
                            val switchReference = SwitchFunctionReference0(17, self)
                            // The bridge pairs a switch reference bound to self with the indexed
                            // callback from slot four.
                            val bridge = IndexedBridge(1, switchReference, callbacks.fourth as IndexedCallback)
                            val dependencies = self.mediaFactory.factory
                            val mediaRepository = dependencies.mediaRepositoryFactory.instance
                            // The media page needs only the bridge and the repository, so the rest
                            // of this menu's dependencies are not resolved.
                            val chatComponent = MediaPlayerComponent(childContext, bridge, mediaRepository)
                            MediaPageChild(chatComponent)
                        }
                    }
                    return node
                }

                // Case 4 builds the pages of the settings stack. The callbacks are read by name
                // from navigation, not by slot.
                4 -> {
                    val settingsConfig = p0 as SettingsConfig
                    val childContext = p1 as NavContext
                    val self = this.receiver as DefaultSettingsStackComponent
                    val callbacks = self.navigation
                    // The main settings and BriveVel branches both use the primary action, so it
                    // is cast once before branching.
                    val primaryAction = callbacks.primaryAction as SimpleAction
                    val node = when (settingsConfig) {
                        is MainSettingsConfig -> {
                            val onBack = self::onBack
                            // Each ::invoke reference is bound to the cast instance, so later
                            // calls go to exactly these action objects.
                            val primaryInvoke = primaryAction::invoke
                            val secondaryAction = callbacks.secondaryAction as SimpleAction
                            val secondaryInvoke = secondaryAction::invoke
                            val valueHandler = callbacks.valueHandler as ValueHandler
                            val valueInvoke = valueHandler::invoke
                            // The four SettingsAction entries use indices 0 to 3, all bound to
                            // self, after back and the three passed-down handlers.
                            val config = MainSettingsCallbacks(
                                onBack,
                                primaryInvoke,
                                secondaryInvoke,
                                valueInvoke,
                                SettingsAction(self, 0),
                                SettingsAction(self, 1),
                                SettingsAction(self, 2),
                                SettingsAction(self, 3)
                            )
                            // All of the main settings dependencies are resolved anew through
                            // their providers on each creation, except the model catalog, which is
                            // taken from its factory instance.
                            val dependencies2 = self.settingsStore.factory
                            val dataRepository = dependencies2.dataRepositoryProvider.get()
                            val reporter = dependencies2.reporterProvider.get()
                            val analyticsTracker = dependencies2.analyticsTrackerProvider.get()
                            val accountRepository = dependencies2.accountRepositoryProvider.get()
                            val taskScheduler = dependencies2.taskSchedulerProvider.get()
                            val featureFlags = dependencies2.featureFlagsProvider.get()
                            val dispatcher = dependencies2.dispatcherProvider.get()
                            val chatHistoryRepository = dependencies2.chatHistoryRepositoryProvider.get()
                            val modelCatalog = dependencies2.modelCatalogFactory.instance
                            val component1 =
                                MainSettingsComponent(
                                    childContext,
                                    config,
                                    dataRepository,
                                    reporter,
                                    analyticsTracker,
                                    accountRepository,
                                    taskScheduler,
                                    featureFlags,
                                    dispatcher,
                                    chatHistoryRepository,
                                    modelCatalog
                                )
                            MainSettingsChild(component1)
                        }

                        is BriveVelConfig -> {
                            val settingsCallback = SwitchFunctionReference0(29, self)
                            val callbackFunction = ComponentCallbackFunction(primaryAction)
                            // The bridge joins a switch reference bound to self with a callback
                            // built from the primary action.
                            val bridge = PairBridge(settingsCallback, callbackFunction)
                            val dependencies = self.analytics.factory
                            // Each provided value is cast to a specific type. A provider that
                            // yields another type throws here.
                            val exportService = dependencies.historyEvents.get() as Navigator
                            val source = dependencies.briveVelRepository.get() as SettingsSource
                            val analyticsTracker = dependencies.credentialsRepository.get() as CredentialsRepository
                            val reporter = dependencies.analytics.get() as SatisfactionReporter
                            val featureFlags = dependencies.featureConfigRepository.get() as FeatureFlags
                            // The coroutine context is read directly from the holder, not through
                            // a provider.
                            val dispatcher = dependencies.mainImmediateContext
                            val component =
                                BriveVelComponent(childContext, bridge, exportService, source, analyticsTracker, reporter, featureFlags, dispatcher)
                            BriveVelChild(component)
                        }

                        is PrivacyConfig -> {
                            val callbackFunction = ComponentCallbackFunction(1, self)
                            // The callback bound to self with index 1 is wrapped in a
                            // single-action adapter before the privacy component sees it.
                            val settingsCallback = SingleActionAdapter(callbackFunction)
                            val dependencies = self.settingsFactories.factory
                            val dispatcher = dependencies.dispatcherProvider.get()
                            // The controller provider itself is passed on, so the component
                            // decides when to resolve the controller.
                            val controllerProvider = dependencies.controllerProvider
                            val component =
                                PrivacyComponent(childContext, settingsCallback, controllerProvider, dispatcher)
                            PrivacyChild(component)
                        }

                        is ShareLinkConfig -> {
                            val callbackFunction = ComponentCallbackFunction(2, self)
                            val actionHandler = ActionHandler(26, self)
                            // The share-link page receives a callback bound to self with index 2
                            // paired with an action handler with index 26.
                            val settingsCallback = CallbackPair(callbackFunction, actionHandler)
                            val dependencies = self.featureFlags.factory
                            val shareLinkRepository = dependencies.shareLinkRepositoryProvider.get()
                            val dispatcher = dependencies.dispatcherProvider.get()
                            val component =
                                ShareLinkComponent(childContext, settingsCallback, shareLinkRepository, dispatcher)
                            ShareLinkChild(component)
                        }

                        is AppearanceConfig -> {
                            val callbackFunction = ComponentCallbackFunction(3, self)
                            // The appearance page wraps a callback bound to self with index 3 in
                            // the same kind of adapter as the privacy page.
                            val settingsCallback = SingleActionAdapter(callbackFunction)
                            val dependencies = self.cyriVelFactory.factory
                            val accountRepository = dependencies.accountRepositoryProvider.get()
                            val dispatcher = dependencies.dispatcherProvider.get()
                            val component =
                                AppearanceComponent(childContext, settingsCallback, accountRepository, dispatcher)
                            AppearanceChild(component)
                        }
                    }
                    // The returned node is the child wrapper produced by the branch that matched
                    // the settings config.
                    return node
                }

                else -> {
                    // Any caseIndex other than 0–4 lands here and builds the children of a
                    // HomeComponent.
                    val homeConfig = p0 as HomeConfig
                    val childContext = p1 as NavContext
                    val self = this.receiver as HomeComponent
                    val callbacks = self.callbacks
                    // Slot one is read before branching because both home children pass it on.
                    val handler = callbacks.first as ValueHandler
                    val node = when (homeConfig) {
                        is ChatHomeConfig -> {
                            val homeArgs = self.args
                            val chatId = homeConfig.chatId
                            val isNew = homeConfig.isNew
                            val entryId = homeConfig.entryId
                            val initialThreadId = homeConfig.initialThreadId
                            val modelState = homeArgs.state
                            // Entry id, thread, chat id and isNew come from the child config,
                            // while the model state comes from the HomeComponent's own args.
                            val chatConfig = ChatRootArgs(entryId, initialThreadId, chatId, modelState, isNew)
                            val homeCallback = HomeCallback(self, 2)
                            val third = callbacks.third as ValueHandler
                            @Suppress("UNCHECKED_CAST")
                            val onShowRequest = callbacks.seventh as () -> Unit
                            // Slots four, two, three and one are cast to match the order case 1's
                            // MainConfig branch uses to fill its CallbackSet.
                            val rootCallback = callbacks.fourth as RootCallback
                            val valueCallback = callbacks.second as ValueCallback
                            val rootCallbacks =
                                ChatRootCallbacks(rootCallback, handler, valueCallback, third, homeCallback, onShowRequest)
                            val dependencies2 = self.chatRootFactory.factory
                            val preferenceStore = dependencies2.ageGatingRepository.get()
                            val sidebarSettings = dependencies2.chatBackdropComponentFactory.instance
                            val chatPreferences = dependencies2.chatComponentFactory.instance
                            val featureFlags = dependencies2.featureConfigRepository.get()
                            val reporter = dependencies2.grokAnalytics.get()
                            val analyticsTracker = dependencies2.credentialsRepository.get()
                            val exportService = dependencies2.historyEvents.get()
                            val dispatcher = dependencies2.mainContext.get()
                            val context = dependencies2.applicationContext.instance
                            val voiceMode = dependencies2.voiceComponentFactory.instance
                            // The factory is optional, so the camera service may be null when the
                            // chat root is built.
                            val cameraService = dependencies2.componentFactory?.instance
                            // These controllers and the camera permission provider are passed on
                            // unresolved, unlike the values above that are resolved through get()
                            // or instance.
                            val modelSelectorController = dependencies2.modelSelectorController
                            val chatController = dependencies2.chatController
                            val inputController = dependencies2.inputController
                            val cameraPermissionControllerProvider = dependencies2.cameraPermissionControllerProvider
                            // The ChatRootComponent built here is the receiver type whose children
                            // case 0 creates.
                            val chatRoot =
                                ChatRootComponent(
                                    childContext,
                                    chatConfig,
                                    rootCallbacks,
                                    modelSelectorController,
                                    preferenceStore,
                                    chatController,
                                    inputController,
                                    sidebarSettings,
                                    chatPreferences,
                                    featureFlags,
                                    reporter,
                                    analyticsTracker,
                                    exportService,
                                    cameraPermissionControllerProvider,
                                    dispatcher,
                                    context,
                                    voiceMode,
                                    cameraService
                                )
                            ChatHomeChild(chatRoot)
                        }

                        is SecondaryHomeConfig -> {
                            val fifth = callbacks.fifth as ValueHandler
                            // The empty-state callback is bound to self with index 25, so it
                            // reaches this home component.
                            val emptyStateCallback = HomeNavCallback(25, self)
                            val fallback = LazyFactory(6)
                            val sixth = callbacks.sixth as SimpleAction
                            // This bundle reuses slots five, six and one of the home callbacks
                            // around the new empty-state callback and lazy factory.
                            val bundle = CallbackBundle(fifth, emptyStateCallback, fallback, sixth, handler, 1)
                            val secondaryArgs = SecondaryArgs(DefaultMode, false)
                            // Unlike the other branches, this one leaves construction to the
                            // secondary factory and passes it the context, the bundle and the
                            // args.
                            val content = self.secondaryFactory.create(childContext, bundle, secondaryArgs)
                            SecondaryHomeChild(content)
                        }
                    }
                    // The returned node is either the chat home child or the secondary home child,
                    // depending on the config.
                    return node
                }
            }
        }
    }
