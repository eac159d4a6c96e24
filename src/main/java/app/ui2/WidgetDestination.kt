package app.ui2

import ai.x.grok.R

/** The widget's buttons, in the order they stand in its row; path is the deep link's first segment. */
enum class WidgetDestination(val path: String, val icon: Icon, val label: Int) {
    Chat("chat", Icon(R.drawable.widget_chat_24dp), R.string.widget_chat),
    Voice("voice", Icon(R.drawable.voice_mode_48dp), R.string.widget_voice),
    Imagine("imagine", Icon(R.drawable.widget_imagine_24dp), R.string.widget_imagine);

    class Icon(val resId: Int)

    companion object {
        val items: List<WidgetDestination> = entries
    }
}
