// Stands in for the Intercom SDK's article search screen body (not served): the restart of its composable, the
// articles found; a tap on one hands it on, back runs the action.
@file:JvmName("IntercomArticleSearchScreenKt")
package io.intercom.android.sdk.helpcenter.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(state: ArticleSearchState, onBack: () -> Any?, onArticle: (Any?) -> Any?, changed: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column {
            TextButton({ onBack() }) { Text("Back") }
            state.articles.forEach { article -> Text(article, Modifier.clickable { onArticle(article) }) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
