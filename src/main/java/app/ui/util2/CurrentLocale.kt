package app.ui.util2

import android.content.Context
import java.util.Locale

/** The first locale of the context's configuration: the language the user reads the app in. */
fun getCurrentLocale(context: Context): Locale = context.resources.configuration.locales[0]
