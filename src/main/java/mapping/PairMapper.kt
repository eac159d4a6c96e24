package mapping

/** A pair as the list of its two values (TaskDispatcher kind 10). Guess: no caller shows more. */
object PairMapper {
    @JvmStatic
    fun map(pair: Pair<*, *>): List<Any?> = pair.toList()
}
