package words

/**
 * The word lists app/pager/ListMarkerFunction.kt kinds 21 and 23 look words up in. No file lists
 * their words, so both are empty.
 */
object WordSets {
    val knownWords: Set<String> = emptySet()
    val extraWords: Set<String> = emptySet()
}
