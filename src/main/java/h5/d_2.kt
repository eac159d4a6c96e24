package h5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog

/** Android Compose's dialog content under its shrunk name: [Y] marks the dialog's layout as a dialog (BranchingLambda2 case 8). */
object d_2 {
    @JvmField val Y: (Any?) -> Any? = { (it as SemanticsPropertyReceiver).dialog() }
}
