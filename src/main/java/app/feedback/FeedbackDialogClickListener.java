/*
 * Dialog click handler that logs a user satisfaction outcome to every registered logger whose
 * minimum level passes the Info check. The which value fixed at construction picks the message: 0
 * logs that the user gave no feedback, and any other value logs that the dialog was canceled. The
 * button index passed to onClick is not read.
 */
package app.feedback;

import android.content.DialogInterface;
import app.logging.LogLevel;
import app.logging.Logger;
import app.logging.LoggerRegistry;

import java.util.ArrayList;

public final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;

    public FeedbackDialogClickListener(int i) {
        this.which = i;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.which) {
            case 0:
                Iterable iterable = (Iterable) LoggerRegistry.loggers.values();
                // Matching loggers are first gathered into a list, then logged to in a second
                // pass.
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // A logger is kept when its minLevel compares at or below Info, so one whose
                    // minimum is above Info gets no message.
                    if (((Logger) obj).minLevel().compareTo(LogLevel.Info) <= 0) {
                        arrayList.add(obj);
                    }
                }
                for (Logger logger2 : (ArrayList<Logger>) arrayList) {
                    logger2.log(null, "UserSatisfaction: User No feedback", null);
                }
                return;
            // Every which other than 0 lands here, not just one specific value.
            default:
                Iterable iterable2 = (Iterable) LoggerRegistry.loggers.values();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((Logger) obj2).minLevel().compareTo(LogLevel.Info) <= 0) {
                        arrayList2.add(obj2);
                    }
                }
                for (Logger logger22 : (ArrayList<Logger>) arrayList2) {
                    logger22.log(null, "UserSatisfaction: Feedback dialog canceled", null);
                }
                return;
        }
    }
}
