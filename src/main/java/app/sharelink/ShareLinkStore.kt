/*
 * Keeps the share link list as a StateFlow that starts in Loading. Each time the contacts flow
 * emits a distinct value, the list is fetched again from context.shareLinks() and the state
 * becomes Content or Failed. Removal is optimistic: the matching item is flagged selected, the
 * caller's revoke runs, and then the item is dropped on Success or unflagged on Failure. All work
 * runs in a scope built from the given coroutine context, which onDestroy cancels.
 */
package app.sharelink

import app.core.AppContext
import app.lifecycle.Destroyable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ChunkResult
import result.Failure
import result.Success

internal class ShareLinkStore(
    private val context: AppContext,
    coroutineContext: CoroutineContext,
) : Destroyable {

    private val scope = CoroutineScope(coroutineContext)

    private val _state = MutableStateFlow<ShareLinkModuleState>(ShareLinkModuleState.Loading)
    val uiState: StateFlow<ShareLinkModuleState> = _state.asStateFlow()

    private val _events = Channel<ShareLinkModuleEvent>(Channel.CONFLATED)
    private var dirty = false

    /**
     * Collection starts at construction and runs until the scope is cancelled. Each new list
     * rebuilds every item with selected set to false.
     */
    init {
        scope.launch {
            SubAccountsLocalActionsExecutor
                .contactsFlow()
                .distinctUntilChanged()
                .collect {
                    // The links are listed again whenever the revoked ids change.
                    _state.value = when (val links = context.shareLinks()) {
                        is Success -> ShareLinkModuleState.Content(links.value.map { ShareLinkItem(it, false) })
                        is Failure -> ShareLinkModuleState.Failed(links.throwable)
                    }
                }
        }
    }

    suspend fun removeShareLink(
        shareLinkId: String,
        revoke: suspend () -> ChunkResult<CardModel>,
    ): ChunkResult<CardModel> {
        // Removal works only from Content. In Loading or Failed it returns a Failure at once and
        // never calls revoke.
        val before = _state.value
        if (before !is ShareLinkModuleState.Content) {
            return Failure(IllegalStateException("Not in data state"))
        }
        // Flagging the item first lets the UI show it as pending while revoke suspends. An id that
        // matches no item changes nothing.
        _state.update { current ->
            when (current) {
                is ShareLinkModuleState.Content -> current.copy(
                    items =
                        current.items.map { c ->
                            if (c.card.id == shareLinkId) {
                                c.copy(selected = true)
                            } else {
                                c
                            }
                        },
                )

                ShareLinkModuleState.Loading,
                is ShareLinkModuleState.Failed,
                -> current
            }
        }
        val res = revoke()
        // The state is read again here, because it may have changed while revoke was suspended. If
        // it is no longer Content, it is left as it is.
        _state.update { current ->
            when (current) {
                is ShareLinkModuleState.Content -> when (res) {
                    is Success -> current.copy(
                        items =
                            current.items.filter { c -> c.card.id != shareLinkId },
                    )
                    is Failure -> current.copy(
                        items =
                            current.items.map { c ->
                                if (c.card.id == shareLinkId) {
                                    c.copy(selected = false)
                                } else {
                                    c
                                }
                            },
                    )
                }

                ShareLinkModuleState.Loading,
                is ShareLinkModuleState.Failed,
                -> current
            }
        }
        // The revoke result is returned unchanged, so the caller can react to a failure.
        return res
    }

    override fun onDestroy() {
        scope.cancel()
    }
}
