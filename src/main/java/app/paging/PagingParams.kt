package app.paging

/**
 * A page request (app.grok.serialization.SerializerFactory index 25 starts one as PagingParams(7, 0L, null)).
 * Guess: the page size, the offset it starts from and the cursor of the next page.
 */
data class PagingParams(val pageSize: Int, val offset: Long, val cursor: String?)
