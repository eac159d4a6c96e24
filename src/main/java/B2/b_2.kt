package B2

/** A value holding one of four kinds (ActionDispatcher kind 3 turns the kind's ordinal into its number). */
interface b_2 {
    fun a(): Enum<*>
}
