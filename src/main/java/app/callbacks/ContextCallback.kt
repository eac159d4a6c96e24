package app.callbacks

import android.content.Context

/** A callback over a context, by kind (app/chat/ui/DeferredLoader.kt: kind 5, the image cache's directory, the context's cache directory). */
class ContextCallback(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> context.cacheDir
    }
}
