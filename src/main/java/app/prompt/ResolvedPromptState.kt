package app.prompt

/** The system prompt the user picked, as the voice controller is given it (no member of it is read yet). */
class ResolvedPromptState
