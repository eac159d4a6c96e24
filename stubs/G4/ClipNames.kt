// Stand-in for Android Compose's clipboard entry and metadata (not served for the JVM) under the shrunk names
// app/core/DragEventListener.java uses: H0_2 = ClipEntry (the platform's ClipData), I0_2 = ClipMetadata (its
// ClipDescription, when one is known).
package G4

import android.content.ClipData
import android.content.ClipDescription

/** A ClipEntry holds a ClipData (as Android Compose's does); a drag event with none gives an empty clip. */
class H0_2(clip: ClipData?) {
    @JvmField val a: ClipData = clip ?: ClipData("", arrayOf(), ClipData.Item(null as CharSequence?))
}

class I0_2(@JvmField val a: ClipDescription?)
