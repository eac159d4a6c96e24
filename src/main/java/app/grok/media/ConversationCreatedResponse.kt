/*
 * A video generation update reporting the id of a created conversation.
 */
package app.grok.media

import app.conversation.ConversationId

data class ConversationCreatedResponse(
    val conversationId: ConversationId,
) : VideoGenerationUpdate
