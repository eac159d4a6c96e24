// Stand-in for foundation's scrollable-container marker node (not in the desktop jar): a node that tells its
// descendants a scrollable container holds them while it is enabled.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

class ScrollableContainerNode(var enabled: Boolean) : Modifier.Node()
