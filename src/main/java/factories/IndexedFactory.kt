package factories

/** A merged no-argument factory lambda ([kind] 22, 25: the session client's). Guess: it makes nothing yet. */
class IndexedFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
