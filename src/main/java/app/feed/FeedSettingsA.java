package app.feed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeedSettingsA {
    /**
     * Created once at class load and reused by every caller.
     */
    public static final ComposableLambda settings = ComposableLambdaKt.composableLambdaInstance(2031260405, false, FeedSettingsContent.PRIMARY_CONTENT);
}
