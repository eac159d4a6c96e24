// Stand-in for Glance app widget's request protos (not served) under their shrunk names, as LayoutLambda cases 4 and 5
// build them through protobuf-lite builders: a request (n_2) holds a widget's keyed entry (e_2: the widget's class, its
// id and a key) or its options (i_2: the class, the id and the options bundle's bytes). w() makes a builder, c() readies
// its message for a change (copy-on-write, nothing to copy here), Y is the message and a() builds it.
package j6

import androidx.datastore.preferences.protobuf.ByteString

/** A message's builder: [Y] the message it changes. */
open class a_2(@JvmField val Y: Any?) {
    fun c() {}
    fun a(): Any? = Y
}

class e_2 {
    var className: String? = null
    var appWidgetId: Int = 0
    var key: String = ""

    companion object {
        @JvmStatic fun w(): a_2 = a_2(e_2())
        @JvmStatic fun p(message: e_2, className: String?) { message.className = className }
        @JvmStatic fun q(message: e_2, appWidgetId: Int) { message.appWidgetId = appWidgetId }
        @JvmStatic fun r(message: e_2, key: String) { message.key = key }
    }
}

class i_2 {
    var className: String? = null
    var appWidgetId: Int = 0
    var options: ByteString = ByteString.EMPTY

    companion object {
        @JvmStatic fun w(): a_2 = a_2(i_2())
        @JvmStatic fun p(message: i_2, className: String?) { message.className = className }
        @JvmStatic fun q(message: i_2, appWidgetId: Int) { message.appWidgetId = appWidgetId }
        @JvmStatic fun r(message: i_2, options: ByteString) { message.options = options }
    }
}

/** The request: one of a keyed entry or options. */
class n_2 {
    var entry: e_2? = null
    var options: i_2? = null

    companion object {
        @JvmStatic fun s(message: n_2, entry: e_2) { message.entry = entry; message.options = null }
        @JvmStatic fun q(message: n_2, options: i_2) { message.options = options; message.entry = null }
    }
}
