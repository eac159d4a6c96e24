// Stand-in for a zoomable's focus forwarder under its shrunk name (the zoom library is not served for the JVM): a_2.a
// attaches the forwarder's focus requester.
package me.saket.telephoto.zoomable.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

object a_2 {
    @JvmStatic fun a(modifier: Modifier, forwarder: sg.g_2): Modifier = modifier.focusRequester(forwarder.requester)
}
