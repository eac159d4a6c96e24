// Stands in for Android Compose's content-capture manager (Android-only, not served) under the shrunk name
// app/compose/dispatch/BranchingLambda2.kt uses (case 7): the semantics it last reported, kept by node id.
package h4

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

class d_2 {
    val previousSemantics = HashMap<Int, SemanticsConfiguration>()

    /** Keeps a copy of [node]'s semantics under [id]. */
    fun m(id: Int, node: SemanticsNode) {
        previousSemantics[id] = node.config.copy()
    }
}
