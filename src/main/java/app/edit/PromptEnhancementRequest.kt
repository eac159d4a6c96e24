package app.edit

/** A prompt-enhancement request as its result reads it (ActionLambda kind 25): whether it [succeeded]. */
data class PromptEnhancementRequest(val succeeded: Boolean)
