package formatting

import android.content.res.Resources
import android.text.format.DateUtils
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** When a device was last used, relative to now ("5 minutes ago", "2 days ago"). */
fun formatLastUsed(lastUsed: Instant, resources: Resources, clock: Clock): String =
    DateUtils.getRelativeTimeSpanString(
        lastUsed.toEpochMilliseconds(),
        clock.now().toEpochMilliseconds(),
        DateUtils.MINUTE_IN_MILLIS,
    ).toString()
