package prompts

/** A prompt's summary handed to a markdown block beside its element (BooleanComposableDispatcher kind 0); no file reads it. */
class PromptSummary(val prompt: String)
