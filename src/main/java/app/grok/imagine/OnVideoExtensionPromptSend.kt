/*
 * Carries a prompt string as an Action; equal prompts give equal instances.
 */
package app.grok.imagine

data class OnVideoExtensionPromptSend(val prompt: String) : Action
