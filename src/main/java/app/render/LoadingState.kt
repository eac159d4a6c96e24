package app.render

/** A switch's state while its change is being sent (app/compose2/ActionLambda kind 1 sets it before handing the change
 *  on). Guess: no file shows more of it; any two are equal. */
class LoadingState {
    override fun equals(other: Any?): Boolean = other is LoadingState

    override fun hashCode(): Int = LoadingState::class.hashCode()
}
