/*
 * Holds a shared h_2 value and a composable Modifier extension that attaches a dot-drawing lambda
 * through a_2.a. The lambda's inputs are remembered, so they persist across recomposition and are
 * rebuilt only when their keys change.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import callbacks.KeyedCallback
import app.flow.collectors.BranchingLambda
import lines.LineSegment
import m4.h_2
import m4.o0_2

abstract class ModifierFactory {

    companion object {

        @JvmField
        val sharedGraphic: h_2 = o0_2.h()

        @Composable
        fun Modifier.drawWithDots(dots: List<LineSegment>): Modifier {
            val permutator: KeyedCallback = remember { KeyedCallback(17) }
            // The grid is rebuilt only when the dots list changes, and the lambda reads it as
            // State.
            val offsetTransformer: State<LineGrid> = remember(dots) { derivedStateOf { LineGrid(3, 3, dots) } }
            // The lambda is reused until the grid state or callback instance changes.
            val lambda: BranchingLambda = remember(offsetTransformer, permutator, false) { BranchingLambda(false, permutator, offsetTransformer, 2) }

            return a_2.a(this, lambda)
        }
    }
}
