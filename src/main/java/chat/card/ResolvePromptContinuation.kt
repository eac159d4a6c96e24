package chat.card

/**
 * A prompt placed inline in an answer's text (app/ui/compose/ContentLambda.kt case 0 draws it through
 * chat.prompt.PromptContent.InlinePrompt): the text that is sent when it is tapped. Guess: no file shows more of it.
 */
data class ResolvePromptContinuation(val prompt: String)
