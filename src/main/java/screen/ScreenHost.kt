package screen

import android.content.Context

/** A screen's context (TaskDispatcher kind 17 reads the display's width). */
class ScreenHost(@JvmField val context: Context)
