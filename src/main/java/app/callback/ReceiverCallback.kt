package app.callback

import app.chat.ChatRootComponent
import com.arkivanov.decompose.router.stack.pop

/** kind 3: closes the chat root's sidebar. */
class ReceiverCallback(val kind: Int, val receiver: Any?) : () -> Unit {
    override fun invoke() = (receiver as ChatRootComponent).navigation.pop()
}
