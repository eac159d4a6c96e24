package textmenu

import android.view.textclassifier.TextClassification

// Compose foundation's text context menu data (a text field's menu components) as ActionLambda's menu kind reads it:
// items with a label, an optional icon resource (0 none) and an action on the menu's session; a text
// classification's entry (actionIndex < 0 the classification itself, else one of its remote actions); separators.

sealed interface TextMenuComponent

class TextMenuItem(
    @JvmField val label: String,
    @JvmField val leadingIcon: Int,
    @JvmField val onClick: (TextMenuSession) -> Unit,
) : TextMenuComponent {
    /** The action under the shrunk name DispatchRunnable 2 runs it by. */
    val d: (TextMenuSession) -> Unit get() = onClick
}

class TextClassificationItem(
    @JvmField val textClassification: TextClassification,
    @JvmField val actionIndex: Int,
) : TextMenuComponent

object TextMenuSeparator : TextMenuComponent

/** The components a menu shows, in order. */
class TextMenuData(private val items: List<TextMenuComponent>) {
    fun components(): List<TextMenuComponent> = items
}

/** An open menu; close dismisses it. */
class TextMenuSession(private val onClose: () -> Unit) : AutoCloseable {
    override fun close() = onClose()
}
