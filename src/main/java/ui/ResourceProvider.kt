package ui

import android.content.Context
import kotlinx.datetime.Clock

/** The context and clock that screens format text with. */
class ResourceProvider(val context: Context, val clock: Clock)
