package app.chat

import app.root.MainConfig
import app.root.RootComponent
import com.arkivanov.decompose.router.stack.replaceAll

/** kind 1: the menu opens a conversation (its id) on the root's main screen, closing the menu. */
class IndexedCallback(val kind: Int, val receiver: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) = (receiver as RootComponent).navigation.replaceAll(MainConfig(chatId = value as String?))
}
