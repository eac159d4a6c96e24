package links

import android.content.Intent
import android.net.Uri
import app.navigation.GrokDeepLink

/** Reads the link that started the activity. */
object DeepLinks {
    /** The screen named by the link's first path segment, or null when the link names none. */
    fun parse(uri: Uri, intent: Intent?): GrokDeepLink? =
        when (uri.pathSegments.firstOrNull()) {
            "imagine" -> GrokDeepLink.Imagine.Landing
            "cyrivel" -> GrokDeepLink.CyriVel
            "voice" -> GrokDeepLink.Voice
            "share" -> uri.pathSegments.getOrNull(1)?.let { GrokDeepLink.SharedConversation(it, uri.toString()) }
            else -> null
        }

    /** Where the link was followed from, as its "source" query parameter tells. */
    fun source(uri: Uri?): String? = uri?.getQueryParameter("source")
}
