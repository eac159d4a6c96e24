/*
 * A CardAction that carries a share link and an optional conversation title.
 */
package chat.card

data class OpenShareSheet(
    val shareLink: String,
    val conversationTitle: String?,
) : CardAction
