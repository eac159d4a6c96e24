package app.grok.images

import android.content.Context

/** Where shared images are kept: ActionDispatcher kind 14 makes `cache/public/grok_images` under [context]'s cache. */
class ImageDirectoryProvider(val context: Context)
