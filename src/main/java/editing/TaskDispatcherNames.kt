package editing

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Density

/** An editor's configuration where it is composed (TaskDispatcher kind 27). */
class EditorConfig(@JvmField val context: Context, @JvmField val density: Density, @JvmField val packedValue: Long, @JvmField val theme: Any?)

/** The environment an editor node works in, built from its configuration. */
class EditorEnvironment(@JvmField val context: Context, @JvmField val density: Density, @JvmField val packedValue: Long, @JvmField val theme: Any?)

object EditorLocals {
    @JvmField val CONFIG = staticCompositionLocalOf<EditorConfig?> { null }
}

/** An editor's node, reading its configuration where it sits. */
open class EditorHostNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var config: EditorConfig? = null
    @JvmField var environment: EditorEnvironment? = null
}

/** An editor's node with an action (TaskDispatcher kind 26 runs it). */
class EditorNode(@JvmField val onAction: (() -> Unit)?)
