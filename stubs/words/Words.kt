// Stand-in for the word-boundary helper behind a text field's word navigation (not served for the JVM), as
// app/core/ComponentHost.kt uses it: a BreakIterator over the text.
package words

import java.text.BreakIterator

class BoundaryIterator(private val iterator: BreakIterator) {
    fun following(index: Int): Int = iterator.following(index)
    fun preceding(index: Int): Int = iterator.preceding(index)
}

interface WordBoundaries {
    fun nextStart(index: Int): Int
    fun nextEnd(index: Int): Int
    fun previousStart(index: Int): Int
    fun previousEnd(index: Int): Int
}
