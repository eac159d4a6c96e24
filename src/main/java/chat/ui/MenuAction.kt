package chat.ui

import ai.x.grok.R

/**
 * An action in a message's action row or context menu (ActionSheet): the drawable it shows and
 * the string that labels it. Each action class stands once in a row (its class name keys the item).
 */
sealed interface MenuAction {
    fun getIcon(): Int

    fun labelRes(): Int
}

/** Edit the user's message. */
data object EditAction : MenuAction {
    override fun getIcon() = R.drawable.ic_edit_24dp
    override fun labelRes() = R.string.message_action_edit
}

/** Copy the message's text. */
data object CopyAction : MenuAction {
    override fun getIcon() = R.drawable.ic_copy_24dp
    override fun labelRes() = R.string.message_action_copy
}

/** Ask for the answer again. */
data object RegenerateAction : MenuAction {
    override fun getIcon() = R.drawable.ic_regenerate_24dp
    override fun labelRes() = R.string.message_action_regenerate
}

/** Share the conversation. */
data object ShareAction : MenuAction {
    override fun getIcon() = R.drawable.ic_share_24dp
    override fun labelRes() = R.string.message_action_share
}

/** Rate the answer up; [selected] once it is liked (the filled icon). */
data class LikeAction(val selected: Boolean) : MenuAction {
    override fun getIcon() = if (selected) R.drawable.ic_like_filled_24dp else R.drawable.ic_like_24dp
    override fun labelRes() = R.string.message_action_like
}

/** Rate the answer down; [selected] once it is disliked (the filled icon). */
data class DislikeAction(val selected: Boolean) : MenuAction {
    override fun getIcon() = if (selected) R.drawable.ic_dislike_filled_24dp else R.drawable.ic_dislike_24dp
    override fun labelRes() = R.string.message_action_dislike
}

/** The tint of the icons in a message's action row. */
@androidx.compose.runtime.Composable
fun actionIconTint(): androidx.compose.ui.graphics.Color = app.theme.AppTheme.colors.iconTint

/** Open the answer's menu of options (copy, regenerate or share, sources, report). */
data object MoreAction : MenuAction {
    override fun getIcon() = R.drawable.menu_24dp
    override fun labelRes() = R.string.message_action_more
}
