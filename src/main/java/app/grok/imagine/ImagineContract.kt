package app.grok.imagine

/** What the user does on the imagine screen's prompt bar and pickers. */
interface Action

/** What happens on the imagine screen's media and feed, passed to its component. */
interface Event

/** One-shot effects the imagine screen's component sends to its UI. */
interface ImagineEffect
