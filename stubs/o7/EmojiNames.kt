// Stand-in for emoji2's text watcher of an edit text (not served for the JVM) under the shrunk name
// app/messaging/MessagingHelper.kt kind 23 holds.
package o7

import android.widget.EditText

class e_2(@JvmField val editText: EditText)
