package H1

import kotlin.jvm.internal.Lambda
import okio.source

/** What a zoomable image's model opens as (kind 18, helpers/ComposeUtils.zoomableImage): a file or content URI, a
 *  File, a web address, or an image request over one, opened again for each read (imagesource.ExifSourceFactory); any
 *  other model opens as nothing. */
class E_2(@JvmField val kind: Int, @JvmField val model: Any?, @JvmField val context: android.content.Context) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val data = if (model is d8.h_2) model.data else model
        val uri = when (data) {
            is android.net.Uri -> data
            is java.io.File -> android.net.Uri.fromFile(data)
            is String -> android.net.Uri.parse(data)
            else -> return null
        }
        if (uri.scheme !in listOf("file", "content", "http", "https")) return null
        return object : imagesource.ExifSourceFactory {
            override fun openStream(context: android.content.Context): okio.Source =
                if (uri.scheme == "file") java.io.File(uri.path!!).source()
                else if (uri.scheme == "content") context.contentResolver.openInputStream(uri)!!.source()
                else java.net.URL(uri.toString()).openStream().source()
        }
    }
}
