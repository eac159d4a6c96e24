/*
 * Hosts the settings navigation stack. It owns a StackNavigation of Config values and builds a
 * Decompose child stack from it, starting at Root. It also exposes onBack, which pops one screen
 * or hands control back to the outer navigation once only the root is left. The Config serializer
 * lets the stack be saved and restored along with the component's state.
 */
package app.settings

import app.chat.DispatchingFunction
import app.navigation.NavigationSource
import app.settings.brivevel.BriveVelAnalytics
import app.settings.recentlydeleted.RecentlyDeletedComponentFactory
import app.settings.root.SettingsStore
import app.settings.sharedlinks.ShareLinkState
import app.settings.userprofile.PermissionsState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value

class DefaultGrokSettingsStackComponent(
    val componentContext: ComponentContext,
    val navigation: NavigationSource,
    val settingsStore: SettingsStore,
    val analytics: BriveVelAnalytics,
    val settingsFactories: RecentlyDeletedComponentFactory,
    val featureFlags: ShareLinkState,
    val cyriVelFactory: PermissionsState,
) : GrokSettingsStackComponent, ComponentContext by componentContext {

    val stackNavigation: StackNavigation<Config> = StackNavigation()

    /**
     * With handleBackButton set to true, Decompose pops the stack on system back while a back
     * stack exists. The childFactory is a DispatchingFunction bound to this component, turning
     * each Config and its ComponentContext into a Child.
     */
    val stack: Value<ChildStack<Config, GrokSettingsStackComponent.Child>> = childStack(
        source = stackNavigation,
        serializer = ConfigSerializerProvider.serializer(),
        initialConfiguration = Config.Root,
        handleBackButton = true,
        childFactory = DispatchingFunction(2, this, DefaultGrokSettingsStackComponent::class.java, "child", "child(Lapp/settings/Config;Lcom/arkivanov/decompose/ComponentContext;)Lapp/settings/GrokSettingsStackComponent\$Child;", 0, 4) as (Config, ComponentContext) -> GrokSettingsStackComponent.Child,
    )

    /**
     * backStack holds the entries beneath the active one, so a non-empty backStack means some
     * screen sits above Root. For example, [Root, SharedLinks] becomes [Root], and with only Root
     * present, onFinished runs instead. The unchecked cast adapts the List<Any?> transformer to
     * List<Config>.
     */
    @Suppress("UNCHECKED_CAST")
    fun onBack() {
        if (stack.value.backStack.isNotEmpty()) stackNavigation.navigate(
            transformer = DropRootStackFunction as (List<Config>) -> List<Config>,
            onComplete = { _, _ -> },
        ) else navigation.onFinished()
    }
}
