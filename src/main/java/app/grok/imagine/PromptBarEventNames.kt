package app.grok.imagine

import feed.ImageFeedEvent
import feed.PromptBarAction

/** The component's event that carries a prompt bar's action (EventRelay's `Event(action)`). */
fun Event(action: Action): ImageFeedEvent = PromptBarAction(action)

typealias InputRowEvent = feed.InputRowEvent
