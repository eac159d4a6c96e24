// Stands in for the Intercom SDK's collection details screen (not served): its list's content (UiDispatchFunction kind
// 0), over the state's collection details: its title and summary. The stand-in's details hold no article rows, so the
// two callbacks are not called.
package io.intercom.android.sdk.m5.helpcenter.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState

object HelpCenterCollectionDetailsScreenKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(state: MutableState<Any?>, onCollectionClick: (Any?) -> Any?, onArticleClick: (Any?) -> Any?, scope: LazyListScope): Any {
        val content = state.value as? CollectionDetailsUiState.Content ?: return Unit
        scope.item("title") { Text(content.title) }
        scope.item("summary") { Text(content.summary) }
        return Unit
    }
}
