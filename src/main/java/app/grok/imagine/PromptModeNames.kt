package app.grok.imagine

/** The prompt panel's mode (MediaGenState.mediaInputState). */
typealias PromptMode = ImagineMode

/** The mode whose panel keeps its size (no resize animation). Guess: the disabled input, which never changes. */
typealias FixedPromptMode = IdleInputState
