package datastore

/**
 * What a kind-2 app.util2.StateHolder holds: nothing yet ([EmptyResultSet]), a partial set of
 * [count] items, a [SearchRepo] set that any newer one replaces, or a [VoiceController] set that
 * nothing replaces.
 */
sealed interface SearchResultSet {
    val count: Int
}

object EmptyResultSet : SearchResultSet {
    override val count: Int get() = 0
}

class PartialResultSet(override val count: Int) : SearchResultSet

class SearchRepo(override val count: Int) : SearchResultSet

class VoiceController(override val count: Int) : SearchResultSet
