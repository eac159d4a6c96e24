package preferences

/** The chat's saved preferences; ChatController holds it and a conversation's reload reads two flags of it. */
interface PreferenceStore {
    /** Guess: no file names these two preferences or their keys; unset, they read false. */
    suspend fun readFirstFlag(): Boolean = false

    suspend fun readExtraFlag(): Boolean = false

    /** Guess: the answer's response mode (LastMessageUpdater copies it onto an answer); no file names its key, unset it reads null. */
    val responseMode: String? get() = null
}
