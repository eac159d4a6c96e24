package navigation

import android.content.Context

/** The navigation helpers: a nav host controller made for a context. */
object ComposeUtils {
    @JvmStatic
    fun createFromContext(context: Context): m8.a_2 = m8.a_2(context)
}
