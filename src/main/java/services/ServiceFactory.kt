package services

import android.content.Context

/**
 * Builds the app's services from its context (app/di2/AppServicesProvider's call). No file shows what they hold;
 * guess: the application context they run on.
 */
object ServiceFactory {
    @JvmStatic
    fun create(context: Context): Context = context.applicationContext ?: context
}
