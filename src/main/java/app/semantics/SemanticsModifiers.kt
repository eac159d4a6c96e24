package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Modifier.semantics with a block the decompiled callers hand over untyped. */
object SemanticsModifiers {
    @JvmStatic fun withSemantics(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.semantics { block(this) }
}
