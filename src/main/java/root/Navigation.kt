package root

import app.root.MainConfig
import app.root.RootConfig

/** Stack transformers the root's navigation is moved with. */
object Destination {
    /** The stack up to its last main (conversation) screen, dropping what was shown above it. */
    val Conversation: (List<RootConfig>) -> List<RootConfig> = { stack ->
        stack.take(stack.indexOfLast { it is MainConfig } + 1).ifEmpty { stack }
    }
}

/** The root navigation's completion callbacks; [kind] 1 asks nothing when the stack has changed. */
class NavigationCallback(val kind: Int) : (List<RootConfig>, List<RootConfig>) -> Unit {
    override fun invoke(newStack: List<RootConfig>, oldStack: List<RootConfig>) = Unit
}
