/*
 * Makes a new DateFormatter from the current Context on every get().
 */
package history

import android.content.Context
import javax.inject.Provider

class DateFormatterFactory(private val context: Provider<Context>) : Provider<DateFormatter> {
    override fun get(): DateFormatter = DateFormatter(context.get())
}
