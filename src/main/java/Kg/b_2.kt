package Kg

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Okio's static helpers under a shrunk name: c = buffer(source). */
object b_2 {
    @JvmStatic
    fun c(source: Source): BufferedSource = source.buffer()
}
