// Stand-in for Media3's DefaultDataSource (Media3 is not served for the JVM): the factory of the data sources a
// media source factory reads media through; nothing is read.
package androidx.media3.datasource

import android.content.Context

class DefaultDataSource {
    class Factory(val context: Context)
}
