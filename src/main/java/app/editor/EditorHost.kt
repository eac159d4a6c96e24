package app.editor

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import app.editor.input.EditorEvent

/** A modifier node that hands an editor's events on with the context where it sits (DispatchingFunction kind 2). */
open class EditorHost(@JvmField val onChange: (EditorEvent, Context) -> Any?) : Modifier.Node(), CompositionLocalConsumerModifierNode
