package app.root

import analytics.AnalyticsEventNames
import app.di.AppComponent
import app.logging.LoggerRegistry
import app.login.model.LoginState
import app.navigation.GrokDeepLink
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.replaceAll
import data.DefaultAuthRepository
import grok.login.GrokLoginComponent
import kotlinx.datetime.Clock
import navigation.LoginArgs
import root.LoginHost
import ui.ResourceProvider

/** The signed-out main screen: the login, drawn by LoginContent from [screen]. */
class LoginChild(val component: GrokLoginComponent) {
    val screen = LoginState(component)
}

/**
 * The root's screens while signed out: the main screen is the login, signing in through the app's
 * auth backend into the app's session store; other screens are only their configurations.
 */
fun signedOutChild(app: AppComponent, config: RootConfig, context: ComponentContext): Any {
    if (config !is MainConfig) return config
    val credentials = app.credentialsRepositoryProvider.get()
    // Skipping leaves the signed-out main screen as it is.
    val host = object : LoginHost { override fun onSkip() = LoggerRegistry.d("RootScreens") { "login skipped" } }
    val auth = DefaultAuthRepository({ app.grpcServiceProvider.get().authFrontendClient() }, credentials, app.ioContext.get())
    return LoginChild(
        GrokLoginComponent(
            context, LoginArgs(), host, auth, credentials, app.loginSessionStore, app.grokAnalyticsProvider.get(), AnalyticsEventNames(),
            app.mainContext.get(), ResourceProvider(app.appContextProvider.get(), Clock.System),
        ),
    )
}

/**
 * After a sign-in the root takes the user's [screens] and starts over on the user's main screen (with
 * the start [link]); after a sign-out ([screens] null) on the signed-out main screen. The old main
 * screen is dropped first, without the old screens: a stack keeps a screen whose configuration stays equal.
 * An upgrade or shared conversation link opens its screen over the new main screen.
 */
fun RootComponent.showSignedIn(screens: RootScreens?, link: GrokDeepLink?) {
    // As at a start, no screen stays drawn over the new main screen (nor over the login, after a sign-out in another activity).
    upgradeNavigation.dismiss()
    sharedConversationNavigation.dismiss()
    mediaNavigation.dismiss()
    viewerNavigation.dismiss()
    dependencies.screens = null
    navigation.replaceAll(MenuConfig)
    dependencies.screens = screens
    navigation.replaceAll(MainConfig(link = link))
    if (link == GrokDeepLink.CyriVel) openUpgrade("deeplink")
    if (link is GrokDeepLink.SharedConversation) openSharedConversation(link)
}
