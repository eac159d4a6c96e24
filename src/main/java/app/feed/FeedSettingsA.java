package app.feed;

import composables.ComposableLambda;

public abstract class FeedSettingsA {
    /**
     * Created once at class load and reused by every caller.
     */
    public static final ComposableLambda settings = new ComposableLambda(2031260405, FeedSettingsContent.PRIMARY_CONTENT, false);
}
