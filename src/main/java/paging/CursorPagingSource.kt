package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.ChunkResult
import result.Failure
import result.Success

/**
 * A paging source over a cursor-paged list call: a page is loaded from the cursor it is keyed by
 * (null for the first), its items are taken from the response and the response's cursor keys the
 * next page (none when it has no cursor).
 */
abstract class CursorPagingSource<R : Any, T : Any>(private val pageSize: Int) : PagingSource<String, T>() {

    abstract suspend fun loadPage(pageSize: Int, pageToken: String?): ChunkResult<R>

    abstract fun getNextCursor(response: R): String?

    abstract fun toMediaPosts(response: R): ArrayList<T>

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> =
        when (val result = loadPage(pageSize, params.key)) {
            is Success -> LoadResult.Page(toMediaPosts(result.value), null, getNextCursor(result.value))
            is Failure -> LoadResult.Error(result.throwable)
        }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<String, T>): String? = null
}
