package conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.history.ConversationEntry

/** A conversation's row as app/common's ActionLambda (kind 2) calls it from Java. */
object ConversationItems {
    /** Guess: the conversation's title (empty without one) in a row that hands [item] to [onClick]. */
    @JvmStatic
    fun ConversationItem(item: ConversationEntry?, onClick: (ConversationEntry?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            Text(item?.title.orEmpty(), modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp))
        } as (Composer, Int) -> Unit)(composer, 0)
}
