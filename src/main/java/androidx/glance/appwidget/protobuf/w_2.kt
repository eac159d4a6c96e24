package androidx.glance.appwidget.protobuf

/** Glance's protobuf message builder under its shrunk name: Y = the message being built, c = copyOnWrite (the
 *  stand-in's messages are built in place), a = build. */
class w_2(@JvmField val Y: Any) {
    fun c() {}

    fun a(): Any = Y
}
