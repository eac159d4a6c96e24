package phrase

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import segmentation.SegmentOptions

/** Streamed answer text is cut into phrases at punctuation; an unfinished last phrase waits until the stream ends. */
class PhraseSegmenterTest {
    private val options = SegmentOptions(minChars = 100)

    @Test
    fun unfinishedLastPhraseWaitsForTheEnd() {
        val text = AnnotatedString("Hello world. How are")
        assertEquals(listOf(0, 6, 12, 13, 17), text.segment(options, isComplete = false).phraseSegments)
        assertEquals(listOf(0, 6, 12, 13, 17, 20), text.segment(options, isComplete = true).phraseSegments)
        // A closing punctuation mark ends the last phrase even while streaming.
        assertEquals(listOf(0, 6, 10), AnnotatedString("Hello you.").segment(options, isComplete = false).phraseSegments)
    }

    @Test
    fun longWordsAreCutAtMinChars() {
        // "abcdefghijklmnop" is longer than 1.2 x 5: a cut 5 characters in, then the word's end, capped at the text's length.
        assertEquals(listOf(0, 5, 19), AnnotatedString("abcdefghijklmnop ab").segment(SegmentOptions(5), true).phraseSegments)
    }
}
