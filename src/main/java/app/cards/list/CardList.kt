package app.cards.list

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A card list's footer (MapRenderHelpers.renderFooterButton): its title and its actions (label and tap). */
class CardListScope(val title: String, val actions: List<Pair<String, () -> Unit>> = emptyList())

@Composable
fun CardListTitle(scope: CardListScope) = Text(scope.title)

@Composable
fun CardListActions(scope: CardListScope) = Row {
    for ((label, onClick) in scope.actions) TextButton(onClick) { Text(label) }
}
