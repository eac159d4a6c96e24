package models

/** A prompt's text (ComposableContentWrapper's last kind). */
class PromptModel(val prompt: String)
