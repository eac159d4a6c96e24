package sharelinks

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.EffectBlock
import app.ui.compose.inComposer
import kotlinx.coroutines.CoroutineScope

/** A share link as its page lists it: while [deleting], a spinner stands for its revoke button. */
data class ShareLinkRow(val id: String, val title: String, val deleting: Boolean = false)

/** What the share-links page shows: its first state, none, or the links (more pages loading or not). */
sealed interface ShareLinksStatus

object ShareLinksInitial : ShareLinksStatus

object ShareLinksEmpty : ShareLinksStatus

data class ShareLinksLoaded(val links: List<ShareLinkRow>, val loadingMore: Boolean) : ShareLinksStatus

data class ShareLinksState(val status: ShareLinksStatus)

/** The share-links page's actions. */
interface ShareLinksViewModel {
    fun loadMore()
    fun onItemClicked(link: ShareLinkRow)
    fun deleteShareLinkClicked(link: ShareLinkRow)
}

/** A link row's revoke ([kind] 1): hands the link to [onEvent]. */
class ShareLinkAction(val onEvent: (Any?) -> Unit, val link: ShareLinkRow, val kind: Int) : () -> Unit {
    override fun invoke() = onEvent(link)
}

/** Asks for the next page (the latest [onLoadMore]) each time the number of loaded links changes. */
@Suppress("UNUSED_PARAMETER")
class ShareLinksLoadMoreEffect(val onLoadMore: State<() -> Unit>, unused: Any?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) = onLoadMore.value()
}

/** The share-links page's parts: its empty text, its list (scrolled; a tap opens a link, its button revokes it) and its header. */
object ShareLinksScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun EmptyContent(composer: Composer, changed: Int) = inComposer(composer) {
        Text(stringResource(R.string.share_links_empty), Modifier.padding(16.dp))
    }

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun LinksList(status: ShareLinksLoaded, loadingMore: Boolean, onLoadMore: () -> Unit, onItemClick: (Any?) -> Unit,
                             onDelete: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) {
        Column((modifier ?: Modifier).verticalScroll(rememberScrollState())) {
            status.links.forEach { link ->
                Row(Modifier.clickable { onItemClick(link) }.padding(horizontal = 16.dp)) {
                    Text(link.title, Modifier.weight(1f).padding(vertical = 16.dp))
                    if (link.deleting) CircularProgressIndicator() else TextButton({ onDelete(link) }) { Text(stringResource(R.string.share_link_revoke)) }
                }
            }
            if (loadingMore) CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ListHeader(modifier: Modifier, composer: Composer, changed: Int) = inComposer(composer) {
        Text(stringResource(R.string.share_links_header), modifier.padding(16.dp))
    }
}
