package phrase

import Q4.Y
import Q4.b
import Q4.c
import Q4.i_2
import segmentation.SegmentOptions

/** Characters a text is split on when the segment options give none. */
val punctuation: List<Char> = listOf(
    ' ', '.', '!', '?', ',', ';', ':', '\n', '\r', '\t',
    '…', '—', '·', '¡', '¿', '。', '、', '，', '？', '！', '：', '；', '…', '¡', '¿',
    '።', '፣', '፤', '፥', '፦', '፧', '፨'
)

/**
 * Segments an `AnnotatedString` into phrases based on punctuation, style changes, and minimum character count.
 *
 * @receiver The `AnnotatedString` to be segmented.
 * @param segmentOptions The options for segmentation, including the minimum number of characters and punctuation characters.
 * @param isComplete Indicates whether the stream has completed.
 * @return A `PhraseAnnotatedString` containing the segmented phrases.
 */
fun i_2.segment(
    segmentOptions: SegmentOptions,
    isComplete: Boolean
): PhraseAnnotatedString {
    val text = this.Y
    val textLength = text.length

    val allStyles = this.b()

    // Every style start and end plus 0 and the text length, sorted, without duplicates and without
    // indices past the end; consecutive pairs become the substrings below.
    val boundaries = (
            allStyles.flatMap { listOf(it.b, it.c) } + listOf(0, textLength)
            ).sorted().filter { it <= textLength }.distinct()

    // Word indices that end at a boundary rather than at a delimiter.
    val segmentEnds = mutableSetOf<Int>()
    var wordCount = 0

    // split string by boundaries
    val words = boundaries.zipWithNext { start, end -> text.substring(start, end) }
        .flatMap {
            // Each punctuation character is consumed by the split, so words hold no delimiters and
            // a trailing delimiter leaves an empty last word.
            it.split(
                *(segmentOptions.punctuation ?: punctuation
                    ).toCharArray()
            ).also { parts ->
                wordCount += parts.size
                segmentEnds.add(wordCount - 1)
            }
        } // split by punctuation

    val splitIndices = mutableListOf(0)
    val minChars = segmentOptions.minChars

    for ((index, word) in words.withIndex()) {
        // The last word gets no end index here; the text end is added below.
        if (index != words.lastIndex) {
            val start = splitIndices.last()
            // Long words get an extra split minChars after the previous one; with minChars 10,
            // only words over 12 characters qualify.
            if (word.length > minChars * 1.2) {
                splitIndices.add(start + minChars)
            }
            // The extra 1 counts the delimiter that followed the word, if any. The index is capped at the
            // text length.
            val endIndex = start + word.length + if (index in segmentEnds) 0 else 1
            splitIndices.add(minOf(textLength, endIndex))
        }
    }

    // add the last index
    if (!isComplete) {
        val lastChar = words.lastOrNull()?.takeIf { it.isNotEmpty() }?.last()
        if (lastChar != null && lastChar in (segmentOptions.punctuation ?: punctuation)) {
            splitIndices.add(textLength)
        }
    } else {
        // A completed stream always ends its last phrase at the text end.
        splitIndices.add(textLength)
    }

    // distinct keeps the first occurrence, so the indices stay in insertion order.
    val validSplitIndices = splitIndices.distinct().filter { it <= textLength }

    return PhraseAnnotatedString(
        annotatedString = this,
        phraseSegments = validSplitIndices,
        isComplete = isComplete
    )
}
