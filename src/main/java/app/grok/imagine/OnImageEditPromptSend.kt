/*
 * Carries an edit prompt string as an Action, compared by value.
 */
package app.grok.imagine

data class OnImageEditPromptSend(val editPrompt: String) : Action
