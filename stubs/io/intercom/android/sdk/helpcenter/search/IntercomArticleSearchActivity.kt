// Stands in for the Intercom SDK's article search screen (not served): its state (the query and the articles found)
// and the restart of the screen's composable: the query over the articles; a tap on one hands its title on, back runs the action.
package io.intercom.android.sdk.helpcenter.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ArticleSearchState(val query: String, val articles: List<String>)

class IntercomArticleSearchActivity {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @JvmStatic
        fun e(activity: IntercomArticleSearchActivity, state: ArticleSearchState, onBack: () -> Any?, onQuery: (Any?) -> Any?, onArticle: (Any?) -> Any?,
              changed: Int, composer: Composer, changedNow: Int): Any {
            (@Composable {
                Column {
                    TextButton({ onBack() }) { Text("Back") }
                    Text(state.query)
                    state.articles.forEach { article -> Text(article, Modifier.clickable { onArticle(article) }) }
                }
            } as (Composer, Int) -> Unit)(composer, 0)
            return Unit
        }
    }
}
