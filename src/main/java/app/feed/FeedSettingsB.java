package app.feed;

import composables.ComposableLambda;

public abstract class FeedSettingsB {
    /**
     * Same as the primary holder, but wraps the secondary content.
     */
    public static final ComposableLambda settings = new ComposableLambda(-1519832141, FeedSettingsContent.SECONDARY_CONTENT, false);
}
