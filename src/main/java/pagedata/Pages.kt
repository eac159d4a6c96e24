package pagedata

/** A page the pages component shows; no file shows more of it than its id and title. */
data class Page(val id: String, val title: String)

/** Where the pages component gets a page for an id. */
fun interface PageSource {
    fun page(id: String): Page
}
