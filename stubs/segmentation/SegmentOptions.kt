// Stand-in for compose-richtext's phrase segmentation options (its richtext-ui JVM artifact is not served):
// the fewest characters a phrase holds before a long word is split, and the characters a text is split on
// (null: phrase.punctuation).
package segmentation

class SegmentOptions(val minChars: Int, val punctuation: List<Char>? = null)
