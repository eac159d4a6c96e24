// Stands in for androidx.datastore:datastore-preferences (Android), which no registry here serves:
// the file that a preferences DataStore of a given name keeps in the app's files directory.
package androidx.datastore.preferences

import android.content.Context
import java.io.File

fun Context.preferencesDataStoreFile(name: String): File =
    File(applicationContext.filesDir, "datastore/$name.preferences_pb")
