package feed

import app.grok.imagine.Action

/**
 * The component's events as the prompt panel sends them (app/ui/prompt/EventRelay.kt): an action
 * of the prompt bar (`app.grok.imagine.Action`) wrapped as one of the component's events, and an
 * event of the prompt's input row handed on as it is.
 */
data class PromptBarAction(val action: Action) : ImageFeedEvent

/**
 * An event of the prompt's input row (app/ui/panel/PromptPanel.kt): the prompt bar's [action] the row hands on, its
 * send or a photo picked. Guess: no file shows one of its cases.
 */
data class InputRowEvent(val action: Action) : ImageFeedEvent
