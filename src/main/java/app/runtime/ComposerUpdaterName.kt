package app.runtime

import androidx.compose.runtime.Composer

/** Compose's Updater.set (runtime.Updater) under the name WidgetContent's inlined layouts call. */
object ComposerUpdater {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = runtime.Updater.set(composer, value, block)
}
