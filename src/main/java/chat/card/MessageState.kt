package chat.card

/**
 * What every row of the message list is shown with (MessageListRenderer hands the same to each). No file shows
 * what the four option sets hold, and no row reads them; [isEnabled] is handed on too.
 */
class MessageState(
    val displayOptions: Any? = null,
    val layoutOptions: Any? = null,
    val menuOptions: Any? = null,
    val extraOptions: Any? = null,
    val isEnabled: Boolean = true,
)
