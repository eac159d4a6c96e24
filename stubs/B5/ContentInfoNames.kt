// Stand-in for androidx.core's ContentInfoCompat (not served) under the shrunk names app/messaging/MessagingHelper.kt
// uses, over the platform's ContentInfo (API 31): c_2 the builder's calls, d_2 the builder, g_2 the content built.
package B5

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object c_2 {
    @JvmStatic
    fun h(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun x(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    @JvmStatic
    fun w(builder: ContentInfo.Builder, linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    @JvmStatic
    fun v(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }
}

interface d_2 {
    fun b(): g_2
    fun d(b: Bundle)
    fun g(d: Uri)
    fun j(i: Int)
}

/** The content: [a] its platform form (android.javax.sip.j_2 holding the ContentInfo). */
class g_2(@JvmField val a: android.javax.sip.j_2)
