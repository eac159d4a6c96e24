/*
 * Holds a view model, a context, an event time and an activity. Invoking it suspends while passing
 * viewModel.eventFlow() and a LaunchCardAction built from the other three values to Pf.C_2.i.
 */
package chat.card

import android.app.Activity
import android.content.Context

class LaunchCardContinuation(
  val viewModel: ChatComponent2,
  val context: Context,
  val eventEpochMillis: Long,
  val activity: Activity,
) {
  suspend operator fun invoke() {
    Pf.C_2.i(viewModel.eventFlow(), LaunchCardAction(context, eventEpochMillis, activity))
  }
}
