package app.chat

/**
 * What the search screen's UI reports to its component: query edits, picked or removed
 * attachments, a tapped prompt suggestion, and the events wrapped in a [ConversationEvent].
 */
interface GrokVoiceConfigLoaderCompanion
