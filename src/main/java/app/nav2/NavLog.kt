/*
 * Writes navigation messages to Android's info log under a fixed tag.
 */
package app.nav2

import android.util.Log

object NavLog {
    fun log(message: String) {
        Log.i("NavController", message)
    }
}
