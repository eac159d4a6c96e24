/*
 * Start-up values for the home pager; every field except initialPageIndex is forwarded to the chat
 * page.
 */
package app.grok.home

import Pf.t0_2

data class Args(
    val grokCustomizationState: t0_2,
    val initialConversationId: o1.c_2?,
    val initialPageIndex: Int,
    val initialConversationModelId: String?,
    val initialConversationQuery: String?,
    val startVoiceMode: Boolean,
)
