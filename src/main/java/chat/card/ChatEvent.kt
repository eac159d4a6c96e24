package chat.card

/**
 * What the chat screen reports to its component: clicks on an answer's parts and cards, follow-up
 * picks, message actions, and the outcome of a reload.
 */
interface ChatEvent {
    /** Reloading the conversation failed (sent on the controller's event channel, beside its scroll events). */
    data object ReloadFailed : ChatEvent, ScrollEvent
}
