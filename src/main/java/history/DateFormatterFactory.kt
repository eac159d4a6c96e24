package history

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class DateFormatterFactory(private val context: Provider<Context>) : Factory<DateFormatter> {
    override fun get(): DateFormatter = DateFormatter(context.get())
}
