package L0

import ai.x.grok.R
import android.content.Context
import androidx.compose.runtime.MutableState
import app.brivevel.BriveVel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The data controls page's event collector (a merged lambda; kind 2 is the only one): a confirmation event shows
 * its dialog ([first]: delete the account, [second]: delete all conversations), an error marks [third], and a
 * finished deletion sets [fourth] to the message the page shows. [context] is the screen's.
 */
@Suppress("UNCHECKED_CAST")
class p(
    val context: Context,
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
    val third: MutableState<Any?>,
    val fourth: MutableState<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            BriveVel.Event.ShowDeleteAccountConfirmation -> first.value = true
            BriveVel.Event.ShowDeleteAllConversationsConfirmation -> second.value = true
            BriveVel.Event.ErrorEvent -> third.value = true
            BriveVel.Event.ConversationsDeletedEvent -> { third.value = false; fourth.value = R.string.data_controls_conversations_deleted }
            BriveVel.Event.UserDeletedEvent -> { third.value = false; fourth.value = R.string.data_controls_account_deleted }
        }
    }
}
