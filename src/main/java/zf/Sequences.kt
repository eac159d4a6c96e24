package zf

// kotlin.sequences under the shrunk names the decompiled Kotlin callers use.

typealias a_2 = Sequence<Any?>

/** SequencesKt, called statically. */
object l_2 {
    /** Iterator.asSequence(). */
    @JvmStatic
    fun Y(iterator: Iterator<Any?>): Sequence<Any?> = iterator.asSequence()

    /** toList(). */
    @JvmStatic
    fun e0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}
