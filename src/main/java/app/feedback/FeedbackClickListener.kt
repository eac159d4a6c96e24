/*
 * Handles button taps on the satisfaction-survey dialogs, choosing its behaviour by a kind code
 * that depends on which secondary constructor built it. Kind 0 tracks a "not enjoying" answer and
 * asks the host to show the feedback prompt. Kind 1 either opens Intercom's message composer, when
 * started from settings, or shows a text-input dialog whose positive button passes the EditText to
 * a FeedbackButtonListener. Every branch first logs through each registered logger whose minimum
 * level is at or below Info.
 */
package app.feedback

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import app.logging.LogLevel
import app.logging.LoggerRegistry
import io.intercom.android.sdk.Intercom

// kind 0: "not enjoying" answer, kind 1: answer to the offer to share feedback
internal class FeedbackClickListener private constructor(
    private val kind: Int,
    private val host: SatisfactionSurveyManager,
    private val fromSettings: Boolean
) : DialogInterface.OnClickListener {

    /**
     * Only the argument order differs between the two constructors: (host, fromSettings) builds
     * kind 0, while the swapped order below builds kind 1.
     */
    constructor(host: SatisfactionSurveyManager, fromSettings: Boolean) : this(0, host, fromSettings)

    constructor(fromSettings: Boolean, host: SatisfactionSurveyManager) : this(1, host, fromSettings)

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // Only kinds 0 and 1 can be constructed, so the else branch is the kind 1 path.
        when (kind) {
            0 -> {
                host.session.track(AnalyticsEvent.FEEDBACK_ENJOY_NO)
                LoggerRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Info }
                    .forEach { it.log(null, "UserSatisfaction: User rated bad", null) }
                host.showFeedbackPrompt(fromSettings)
            }
            else -> {
                if (fromSettings) {
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Info }
                        .forEach {
                            it.log(null, "UserSatisfaction: Open to share feedback, opening Intercom", null)
                        }
                    Intercom.client().displayMessageComposer(host.activity.getString(2131820825))
                } else {
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Info }
                        .forEach { it.log(null, "UserSatisfaction: Displaying feedback input dialog", null) }
                    // The EditText is looked up in the freshly inflated view so that the send
                    // listener can read whatever the user typed when the button is pressed.
                    val view = LayoutInflater.from(host.activity).inflate(2131558721, null)
                    val text = view.findViewById<EditText>(2131362129)
                    AlertDialog.Builder(host.activity, 2131886310).setView(view)
                        .setPositiveButton(2131820829, FeedbackButtonListener(2, text, host))
                        .setNegativeButton(2131820772, FeedbackDialogClickListener(1)).show()
                }
            }
        }
    }
}
