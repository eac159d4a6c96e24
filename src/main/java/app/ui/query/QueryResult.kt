package app.ui.query

/** A query's answer: the content it found. */
class QueryResult(private val content: Any?) {
    fun content(): Any? = content
}
