/*
 * Adapts a nullable GrokVoiceConfigLoaderCompanion event into an AgeGatingSource value.
 */
package app.chat

data class ConversationEvent(val sourceEvent: GrokVoiceConfigLoaderCompanion?) : AgeGatingSource
