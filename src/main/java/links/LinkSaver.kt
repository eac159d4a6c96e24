package links

/** kind 4: state saving is always allowed, and the retained-state marker is always true. */
class LinkSaver(val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
