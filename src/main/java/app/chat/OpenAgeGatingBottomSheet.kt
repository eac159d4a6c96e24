/*
 * Effect requesting the age-gating bottom sheet, tagged with its triggering source.
 */
package app.chat

data class OpenAgeGatingBottomSheet(val source: AgeGatingSource) : ConversationEffect()
