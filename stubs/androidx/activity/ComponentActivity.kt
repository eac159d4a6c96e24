// Stand-in for androidx.activity's ComponentActivity (androidx.activity is not served here): the
// platform Activity that the program's activities extend.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity()
