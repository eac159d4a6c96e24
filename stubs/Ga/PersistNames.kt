// Stands in for Firebase's transport runtime (not served) under the shrunk name app/camera/CallbackDispatcher.kt uses:
// a_2 kind 1 stores an event of a transport context in the store's events table and gives its row id.
package Ga

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

class a_2(@JvmField val store: f9.h_2, @JvmField val event: Y8.h_2, @JvmField val context: Y8.i_2, @JvmField val kind: Int) : f9.f_2 {
    override fun apply_2(input: Any?): Any {
        val values = ContentValues()
        values.put("backend_name", context.a)
        values.put("priority", context.c)
        values.put("transport_name", event.a)
        values.put("timestamp_ms", event.timestampMs)
        return (input as SQLiteDatabase).insert("events", null, values)
    }
}
