package app.ui.icons

import ai.x.grok.R

/** A row's icon while enabled and while disabled. */
object RowIcons {
    val enabledIcon: Int = R.drawable.status_done_24dp
    val disabledIcon: Int = R.drawable.status_paused_24dp
}
