/*
 * Event carrying the new query text as a plain string.
 */
package app.chat

data class OnQueryChanged(val query: String) : GrokVoiceConfigLoaderCompanion
