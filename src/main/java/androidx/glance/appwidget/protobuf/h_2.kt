package androidx.glance.appwidget.protobuf

import androidx.datastore.preferences.protobuf.ByteString

/** protobuf's ByteString under its shrunk name: f = copyFrom(bytes, offset, size). */
object h_2 {
    @JvmStatic fun f(bytes: ByteArray, offset: Int, size: Int): ByteString = ByteString.copyFrom(bytes, offset, size)
}
