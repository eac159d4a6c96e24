package history

import android.content.Context

/** Formats the dates the history lists show, in the user's locale and clock setting. */
class DateFormatter(private val context: Context)
