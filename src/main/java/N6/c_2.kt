package N6

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Lambda

/** Disposable effects over a context, switching on kind: 1 keeps the screen on while the canvas is being drawn on
 *  (its activity's window), and lets it go when drawing stops. */
class c_2(@JvmField val context: Context, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as DisposableEffectScope
        var found: Context? = context
        while (found is ContextWrapper && found !is Activity) found = found.baseContext
        val window = (found as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return object : DisposableEffectResult {
            override fun dispose() { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
        }
    }
}
