/*
 * Event carrying the prompt suggestion that was clicked.
 */
package app.chat

import app.common.Prompt

data class OnPromptSuggestionClicked(val suggestion: Prompt) : GrokVoiceConfigLoaderCompanion
