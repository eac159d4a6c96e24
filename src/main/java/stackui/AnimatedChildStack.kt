package stackui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import navigation.StackNavigator
import stack.StackAnimation
import transitions.SharedTransitionHolder

/** The stack's active child (Decompose's Children, under [animation]), drawn through [holder]'s shared transition. */
@Composable
fun AnimatedChildStack(stack: StackNavigator, modifier: Modifier, animation: StackAnimation, holder: SharedTransitionHolder) {
    Children(stack, modifier, animation) { child -> holder.Content(child) }
}
