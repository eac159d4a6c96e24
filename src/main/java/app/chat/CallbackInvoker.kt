/*
 * A one-argument callback whose caseIndex picks the action: 0 passes the Int argument and the
 * state's MessageItem to updateItem, and any other case may select the state's Uri.
 */
package app.chat

import android.net.Uri
import androidx.compose.runtime.State
import app.model.AttachmentId

class CallbackInvoker
internal
constructor(
    private val owner : SearchScreenContract,
    private val state : State<*>,
    private val caseIndex : Int
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (caseIndex) {
      0 -> {
        owner.updateItem(p1 as Int, state.value as MessageItem)
      }

      else -> {
        // Only true adds the Uri as one attachment id; false does nothing.
        val test = p1 as Boolean
        if (test) owner.handleEvent(
              OnAttachmentSelected(
                  setOf(AttachmentId((state.value as Uri).toString())),
              ),
          )
        else Unit
      }
    }
  }
}
