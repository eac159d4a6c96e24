package app.events

/** The chat's event handlers, handed to the chat screen; the screen calls none of them. */
interface ChatEventHandlers
