package prompts

/** A prompt card's model (SwitchedActionLambda kind 2 reads one of its config's entries by index). */
class CardModel(@JvmField val config: Config) {
    class Config(@JvmField val entries: Entries)

    class Entries(private val items: List<Any?>) {
        fun itemAt(index: Int): Any? = items[index]
    }
}
