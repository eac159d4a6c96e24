// Stand-in for Android Compose's clipboard entry and metadata (not served for the JVM) under the shrunk names
// app/core/DragEventListener.java uses: H0_2 = ClipEntry (the platform's ClipData), I0_2 = ClipMetadata (its
// ClipDescription, when one is known).
package G4

import android.content.ClipData
import android.content.ClipDescription

class H0_2(@JvmField val a: ClipData?)

class I0_2(@JvmField val a: ClipDescription?)
