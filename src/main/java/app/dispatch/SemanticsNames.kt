@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
package app.dispatch

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A parent's semantics given to a child's (material3 keeps its child/parent semantics nodes internal; kind 16). */
fun ParentSemanticsNode.applyInfo(child: SemanticsPropertyReceiver) = with(this) { child.obtainSemantics() }
