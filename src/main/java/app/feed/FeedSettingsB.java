package app.feed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeedSettingsB {
    /**
     * Same as the primary holder, but wraps the secondary content.
     */
    public static final ComposableLambda settings = ComposableLambdaKt.composableLambdaInstance(-1519832141, false, FeedSettingsContent.SECONDARY_CONTENT);
}
