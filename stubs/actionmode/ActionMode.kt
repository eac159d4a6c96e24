// Stand-in for AppCompat's action mode (not served for the JVM) under the names app/core/ComponentHost.kt uses:
// ModeSession = ActionMode, ModeCallback = ActionMode.Callback.
package actionmode

import android.view.MenuItem
import menu.MenuModel

abstract class ModeSession

interface ModeCallback {
    fun onCreate(mode: ModeSession, menu: MenuModel): Boolean
    fun onPrepare(mode: ModeSession, menu: MenuModel): Boolean
    fun onItemClicked(mode: ModeSession, item: MenuItem): Boolean
    fun onDestroy(mode: ModeSession)
}
