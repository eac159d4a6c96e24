package actions

import back.BackCallback

/** kind 4: detaches a back callback from the activity and from its dispatcher. */
class TaggedAction(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as BackCallback).dispose()
    }
}
