package app.root

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.value.Value

/** The root of the screen tree: its stack of screens and the navigation that moves it. */
class RootComponent(
    val navigation: StackNavigation<RootConfig>,
    val stack: Value<ChildStack<RootConfig, Any>>,
)
