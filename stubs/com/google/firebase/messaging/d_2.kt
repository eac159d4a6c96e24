// Firebase Messaging's size-limited input stream under its shrunk name (Firebase is not served): reads at most
// [limit] bytes of [input], then reports its end.
package com.google.firebase.messaging

import java.io.FilterInputStream
import java.io.InputStream

class d_2(input: InputStream, private var limit: Long) : FilterInputStream(input) {
    override fun read(): Int {
        if (limit <= 0) return -1
        val b = super.read()
        if (b != -1) limit--
        return b
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (limit <= 0) return -1
        val n = super.read(b, off, minOf(len.toLong(), limit).toInt())
        if (n > 0) limit -= n
        return n
    }
}
