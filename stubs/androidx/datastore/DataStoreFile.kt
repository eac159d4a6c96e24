// Stands in for androidx.datastore:datastore (Android), which no registry here serves: the file a
// DataStore of a given file name keeps in the app's files directory.
package androidx.datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File = File(applicationContext.filesDir, "datastore/$fileName")
