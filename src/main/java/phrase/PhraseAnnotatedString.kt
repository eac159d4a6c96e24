package phrase

import androidx.compose.ui.text.AnnotatedString as i_2

/**
 * Holds an annotated string along with its segmented phrases.
 *
 * @param annotatedString The annotated string.
 * @param phraseSegments A list of indices where the string is segmented into phrases.
 * @param isComplete Whether the stream has completed.
 */
public class PhraseAnnotatedString(
    public val annotatedString: i_2,
    public val phraseSegments: List<Int>,
    public val isComplete: Boolean
) {
    /**
     * Equality needs the same string, the same segment indices in the same order, and the same
     * completion flag. hashCode combines the same three fields so that equal instances hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhraseAnnotatedString) return false

        if (annotatedString != other.annotatedString) return false
        if (phraseSegments != other.phraseSegments) return false
        if (isComplete != other.isComplete) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = annotatedString.hashCode()
        result = 31 * result + phraseSegments.hashCode()
        result = 31 * result + isComplete.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhraseAnnotatedString(annotatedString=$annotatedString, phraseSegments=$phraseSegments, isComplete=$isComplete)"
    }
}
