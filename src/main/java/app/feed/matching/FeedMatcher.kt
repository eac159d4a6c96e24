package app.feed.matching

import app.imagefeed.RequestEntry
import text.regex.Attachment

/**
 * An update of a request's feed entry (written from ImageFeedUploadJob's call): kind 13 adds the
 * attachment it holds to the entry; other kinds leave the entry as it is.
 */
class FeedMatcher(@JvmField val kind: Int, @JvmField val value: Any?) : (RequestEntry) -> RequestEntry {
    override fun invoke(entry: RequestEntry): RequestEntry =
        if (kind == 13) entry.copy(attachments = entry.attachments + (value as Attachment)) else entry
}
