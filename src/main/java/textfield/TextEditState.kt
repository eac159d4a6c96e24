package textfield

/**
 * A text being edited by an input method (foundation's EditingBuffer, internal to the served jar): its text, its
 * selection and the range the input method is composing, ranges packed as TextRange's bits (start high, end low).
 */
class TextEditState(text: String, selection: Long, var composingRange: PackedRange? = null) {
    val text = StringBuilder(text)

    private var packedSelection = selection
    val selection: Long get() = packedSelection

    fun setSelection(range: Long) {
        packedSelection = range
    }

    /** Replaces [start] until [end] with [replacement]: the cursor follows the new text and composing ends. */
    fun replace(start: Int, end: Int, replacement: String) {
        val from = minOf(start, end)
        text.replace(from, maxOf(start, end), replacement)
        val cursor = (from + replacement.length).toLong()
        packedSelection = (cursor shl 32) or cursor
        composingRange = null
    }
}

/** A text range packed as TextRange's bits (start high, end low). */
class PackedRange(val packedValue: Long)
