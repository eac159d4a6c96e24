package controls

/** A switch's controller (MultiActionLambda kind 22): takes the switch's new state. */
fun interface Controller {
    fun update(enabled: Boolean)
}
