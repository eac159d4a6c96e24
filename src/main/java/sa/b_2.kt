package sa

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.datastore.dataStoreFile
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * A shrunk helper class of static calls the decompiled callers use; each member hands on to the
 * library call it stands for (Compose UI's clip, foundation's border, Essenty's lifecycle scope, DataStore's file).
 */
object b_2 {
    @JvmStatic fun k(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(Dp(width), Color(color.toULong()), shape)
    @JvmStatic fun y(context: Context, fileName: String): File = context.dataStoreFile(fileName)
    /** A scope cancelled when [owner] is destroyed. */
    @JvmStatic fun q(owner: LifecycleOwner, context: CoroutineContext): CoroutineScope = owner.coroutineScope(context)
    /** Glance's Spacer(modifier), composed with [composer]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(modifier: androidx.glance.GlanceModifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable { androidx.glance.layout.Spacer(modifier) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    /** Glance's Text(text, modifier, style, maxLines); a null modifier is the empty one. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(text: String, modifier: androidx.glance.GlanceModifier?, style: androidx.glance.text.TextStyle?, maxLines: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.glance.text.Text(text, modifier ?: androidx.glance.GlanceModifier, if (maxLines > 0) maxLines else Int.MAX_VALUE, style)
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
