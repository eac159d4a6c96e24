/*
 * Gives Compose UI's Modifier, Alignment, Alignment.Vertical and Alignment.Companion short type
 * aliases. It adds one-letter properties on Alignment.Companion that return its named constants, a
 * Modifier chaining call, and an object holding TopStart as a field.
 */
package f4

// Compose UI's Modifier and Alignment under the shrunk names the decompiled callers use.

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias t_2 = Modifier
typealias q_2 = Modifier.Companion
typealias e_2 = Alignment
typealias i_2 = Alignment.Vertical
typealias c_2 = Alignment.Companion

/**
 * b, c, d, e, f, g, h, i and j return full two-axis Alignments. k, l and m return only
 * Alignment.Vertical, and n, o and p only Alignment.Horizontal, so each of those fits only where
 * its axis type is expected.
 */
val Alignment.Companion.b: Alignment get() = TopStart
val Alignment.Companion.f: Alignment get() = Center
val Alignment.Companion.k: Alignment.Vertical get() = Top
val Alignment.Companion.l: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.m: Alignment.Vertical get() = Bottom
val Alignment.Companion.n: Alignment.Horizontal get() = Start
val Alignment.Companion.o: Alignment.Horizontal get() = CenterHorizontally
val Alignment.Companion.p: Alignment.Horizontal get() = End
val Alignment.Companion.c: Alignment get() = TopCenter
val Alignment.Companion.d: Alignment get() = TopEnd
val Alignment.Companion.e: Alignment get() = CenterStart
val Alignment.Companion.g: Alignment get() = CenterEnd
val Alignment.Companion.h: Alignment get() = BottomStart
val Alignment.Companion.i: Alignment get() = BottomCenter
val Alignment.Companion.j: Alignment get() = BottomEnd

/** then(other). */
fun Modifier.S0(other: Modifier): Modifier = then(other)

/** Alignment.TopStart (helpers/ComposeUtils.zoomableImage: where a tiled image is laid out). */
object a_2 {
    // This is the same value as Alignment.Companion.b, but @JvmField on an object makes it a
    // static field that Java callers read without a getter.
    @JvmField val a: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}
