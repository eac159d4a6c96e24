/*
 * Releasable whose release does nothing, so it can be released any number of times without effect.
 */
package app.feed;

import resources.Releasable;

public final class NoopReleasable implements Releasable {
    @Override
    public final void release() {
    }
}
