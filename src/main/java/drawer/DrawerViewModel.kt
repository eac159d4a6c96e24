package drawer

/** An entry of the drawer, by its id. */
data class EntryId(val value: String)

/** The drawer's logic as its function references call it (ReferenceDispatcher kinds 14 and 15). */
interface DrawerViewModel {
    val host: Host

    fun onEntrySelected(id: String)

    /** What the drawer asks of the screen that holds it: opening a conversation (a callbacks.ConversationCallback). */
    interface Host {
        val onOpenConversation: Any?
    }
}
