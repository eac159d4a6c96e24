package navigation

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** A stack of screens as Decompose observes it (ContentLambda case 2 draws it). */
typealias StackNavigator = Value<ChildStack<Any, Any>>
