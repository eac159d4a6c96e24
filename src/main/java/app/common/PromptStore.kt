package app.common

/**
 * The saved prompts, written from their frames (RepoContinuation, StateContinuation); no file shows the body.
 * fetchAll reads them from [source]; resolve finds an entry's prompt among them by its title.
 */
class PromptStore(private val source: suspend () -> List<Prompt>) {
    suspend fun resolve(entry: PromptEntry): Prompt? = fetchAll(this, null).firstOrNull { it.title == entry.title }

    companion object {
        @JvmStatic
        suspend fun fetchAll(store: PromptStore, unused: Any?): List<Prompt> = store.source()
    }
}

/** A prompt as a list names it (StateContinuation keeps it while resolve runs). */
data class PromptEntry(val title: String)
