/*
 * Holds one Context in a read-only property so WidgetUtils can provide it through
 * LocalContextHolder.
 */
package app.ui2

import android.content.Context

class ContextHolder(val context: Context)
