package app.suggestions

/** A suggested prompt: its text is handed on when picked (DispatchingLambda kind 28). */
data class SuggestedPrompt(val text: String)

/** A prompt shortcut: its text is handed on when picked (DispatchingLambda's last kind). */
data class PromptShortcut(val text: String)
