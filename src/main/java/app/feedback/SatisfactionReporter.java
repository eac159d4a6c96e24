/*
 * Analytics reporting contract used by the satisfaction feedback code. The two feedback defaults
 * send the matching enjoy yes or enjoy no event through track, with no properties and no value.
 * The static $default helpers fill in omitted arguments from a bit mask before delegating.
 */
package app.feedback;

import java.util.Map;
import kotlinx.coroutines.flow.Flow;

public interface SatisfactionReporter {

    /**
     * Bit 2 clears the map and bit 4 clears the double. The final track argument is false on every
     * path, so mask 6 calls track(event, null, null, false).
     */
    static void track$default(SatisfactionReporter satisfactionReporter, AnalyticsEvent analyticsEvent, Map map, Double d, int i) {
        if ((i & 2) != 0) {
            map = null;
        }
        if ((i & 4) != 0) {
            d = null;
        }
        satisfactionReporter.track(analyticsEvent, map, d, false);
    }

    /**
     * Bit 2 clears the map and bit 8 sets the flag to false. The double handed to trackEvent is
     * null in every case.
     */
    static void trackEvent$default(SatisfactionReporter satisfactionReporter, String str, Map map, boolean z, int i) {
        if ((i & 2) != 0) {
            map = null;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        satisfactionReporter.trackEvent(null, str, map, z);
    }

    /** The user answered the satisfaction question with yes. */
    default void onPositiveFeedback() {
        track(AnalyticsEvent.FEEDBACK_ENJOY_YES, null, null, false);
    }

    /** The user answered the satisfaction question with no. */
    default void onNegativeFeedback() {
        track(AnalyticsEvent.FEEDBACK_ENJOY_NO, null, null, false);
    }

    void flush();

    void logError(String str);

    void setUserId(String str);

    void setEnabled(boolean z);

    void logScreen(String str);

    void reset();

    void start();

    void setOptOut(boolean z);

    Flow state();

    void track(AnalyticsEvent analyticsEvent, Map map, Double d, boolean z);

    void trackEvent(Double d, String str, Map map, boolean z);
}
