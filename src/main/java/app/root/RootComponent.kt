package app.root

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope
import conversation.ConversationId
import links.RootDependencies

/** The root of the screen tree: its stack of screens, the navigation that moves it, and what its screens are built from. */
class RootComponent(
    val navigation: StackNavigation<RootConfig>,
    val dependencies: RootDependencies,
) {
    /** Set by MultiLambda case 20 right after the first screens are built; they are built with this root (the child factory's receiver). */
    lateinit var stack: Value<ChildStack<RootConfig, Any>>

    /** Set with [stack]: the root's coroutines, cancelled when its context is destroyed. */
    lateinit var scope: CoroutineScope

    /** Shows conversation [id] on the main screen, as the only screen (a continued shared conversation). */
    fun openConversation(id: ConversationId, isNew: Boolean) = navigation.replaceAll(MainConfig(chatId = id.value, isNew = isNew))

    /** What app/chat/DispatchingFunction.kt case 1 builds the main screen and the menu from; the per-user graph gives them. */
    val callbacks get() = dependencies.screens!!.callbacks
    val modelSelector get() = dependencies.screens!!.modelSelector
    val homeFactory get() = dependencies.screens!!.homeFactory
    val menuFactory get() = dependencies.screens!!.menuFactory
}
