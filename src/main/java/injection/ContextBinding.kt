package injection

import android.content.Context

/** The context ContextProvider hands out, wrapped (no file reads it back). */
class ContextBinding(val context: Context)
