/*
 * Gathers static helpers for a Jetpack Compose UI. Most are composable functions that read
 * composition locals, keep callbacks across runs and forward to other layout and drawing calls;
 * one of them also emits a box node and draws a zoomable image with a placeholder and a crossfade.
 * The rest convert Android spans to styles, parse and pack numbers, read a stream into one array
 * and walk a file tree. Each composable helper casts the composer to T3.t_2 and calls b0 with a
 * key. It merges 3-bit parameter groups from changed into dirty, then either runs its body or only
 * calls S(). Afterwards it stores an object built from its arguments in the d field of the value
 * s() returns. Inside a body, a stored value is reused when M() differs from T3.n_2.b, and a fresh
 * one is saved with k0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package helpers
import T3.*
import Oc.a
import Tc.a
import E8.*
import l4.*
import f4.*
import m4.*

import android.content.ClipData
import android.content.Context
import android.graphics.PathMeasure
import android.os.Bundle
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import f4.t_2
import T3.o_2
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import kotlinx.coroutines.awaitAll
import kotlin.math.max
import kotlin.math.min
import Q4.h
import Q4.g
import Q4.f
import U4.C0
import U4.Y
import U4.Z
import U4.w0
import U4.x0
import V4.b
import d5.a
import app.ui.compose.h

object ComposeUtils {

    @JvmField
    var sharedText: String? = null

    const val NONE = 0

    /**
     * Reads the color set from the composition. Tc.b_2.a is tried first. Only when it yields null
     * is a set built by the Tc.b_2.b provider, from the Oc.E_2.a scheme or from A2.e_2.F when no
     * scheme is present. The k field of that set is returned. tabRow and showProgressIndicator
     * repeat the same lookup inline, so a change here has three places to keep in step.
     */
    @JvmStatic
    fun currentTextColor(composer: o_2): Long {
        val composerImpl = composer as T3.t_2
        // No path between this Z call and the closing q(false) returns early, so both always run.
        composerImpl.Z(98672658)
        val colors = (composerImpl.k(Tc.b_2.a) as Tc.a_2?) ?: run {
            val provider = composerImpl.k(Tc.b_2.b) as Tc.c_2
            val scheme = composerImpl.k(Oc.E_2.a) as Oc.C_2?
            provider.a(scheme ?: A2.e_2.F(composerImpl), composerImpl)
        }
        val color = colors.k
        composerImpl.q(false)
        return color
    }

    /**
     * Keeps bits 0 to 2 only, so the result lies in 0..7 even for negative input; for 43, produced
     * by combineShifted(5, 3), it returns 3.
     */
    @JvmStatic
    fun lowThreeBits(i: Int): Int = i and 0b111

    @JvmStatic
    fun createFromContext(context: Context): m8.a_2 {
        return m8.a_2(context)
    }

    /**
     * Returns false when state.d is null or its c() yields null, so a missing layout never counts
     * as inside. Otherwise L3.A0_2.c turns the layout into bounds, and L3.A0_2.a tests the value
     * of state.l(isCursor) against them.
     */
    @JvmStatic
    fun isSelectionInside(state: L3.c1_2, isCursor: Boolean): Boolean {
        val layout = state.d?.c() ?: return false
        val bounds = L3.A0_2.c(layout)
        return L3.A0_2.a(state.l(isCursor), bounds)
    }

    /**
     * Calls a0 on the items in list order, one at a time, so each call finishes before the next
     * starts. An exception from one item ends the loop, and later items are never reached.
     */
    @JvmStatic
    suspend fun forEachSuspending(items: List<Mf.l0_2>) {
        for (item in items) {
            item.a0()
        }
    }

    /**
     * Same sequential walk as forEachSuspending, over an array instead of a list.
     */
    @JvmStatic
    suspend fun forEachArraySuspending(items: Array<Mf.l0_2>) {
        for (item in items) {
            item.a0()
        }
    }

    /**
     * Puts high above three low bits, e.g. combineShifted(5, 3) = 5 * 8 + 3 = 43; lowThreeBits and
     * getByteIndex split that back into 3 and 5. low is not masked, so a value of 8 or more, or a
     * negative one, spills into the high bits.
     */
    @JvmStatic
    fun combineShifted(high: Int, low: Int): Int {
        return (high shl 3) or low
    }

    /**
     * Saturates instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE, where toInt() alone would
     * give -1294967296.
     */
    @JvmStatic
    fun clampToInt(value: Long): Int {
        return when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> value.toInt()
        }
    }

    /**
     * Below API level 34 the call does nothing and the flag is dropped; B5.I_2.h runs only when
     * SDK_INT is 34 or higher.
     */
    @JvmStatic
    fun setAccessibilityFlag(event: AccessibilityEvent, value: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            B5.I_2.h(event, value)
        }
    }

    /**
     * Turns Android spans into Q4.g_2 entries, each pairing a Q4.Y_2 style with the span's start
     * and end in text. The list is created only when the first mapped span appears. Text with no
     * mapped spans therefore returns null, not an empty list, and callers must handle null.
     */
    @JvmStatic
    fun extractSpanStyles(text: Spanned): ArrayList<Q4.g_2>? {
        // Any::class.java asks for every span over the whole text; kinds with no branch below fall
        // to else and are dropped.
        val spans = text.getSpans(0, text.length, Any::class.java)
        var result: ArrayList<Q4.g_2>? = null
        for (span in spans) {
            val style = when (span) {
                is StyleSpan -> when (span.style) {
                    // Only BOLD, ITALIC and BOLD_ITALIC are mapped; a StyleSpan with any other
                    // style, such as NORMAL, yields null and adds no entry.
                    android.graphics.Typeface.BOLD -> Q4.Y_2(0L, 0L, U4.H_2.C0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                    android.graphics.Typeface.ITALIC -> Q4.Y_2(0L, 0L, null, U4.B_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527)
                    android.graphics.Typeface.BOLD_ITALIC -> Q4.Y_2(0L, 0L, U4.H_2.C0, U4.B_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523)
                    else -> null
                }
                is UnderlineSpan -> Q4.Y_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, b5.A_2.c, null, 61439)
                is ForegroundColorSpan -> Q4.Y_2(m4.o0_2.c(span.foregroundColor), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                is BackgroundColorSpan -> Q4.Y_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, m4.o0_2.c(span.backgroundColor), null, null, 63487)
                is StrikethroughSpan -> Q4.Y_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, b5.A_2.d, null, 61439)
                is TypefaceSpan -> {
                    // family can be null; both a null and an empty name end with a null
                    // fontFamily.
                    val name = span.family
                    // The four generic family names map to fixed U4.r_2 members; every other
                    // non-empty name goes through Typeface.create.
                    val fontFamily = when(name) {
                        "serif" -> U4.r_2.Z
                        "sans-serif" -> U4.r_2.Y
                        "monospace" -> U4.r_2.w0
                        "cursive" -> U4.r_2.x0
                        else -> if (name != null && name.isNotEmpty()) {
                            // Typeface.create falls back to a default face for a name the system
                            // does not know. The result is therefore compared with
                            // Typeface.DEFAULT and with its NORMAL variant, and a match leaves
                            // fontFamily null.
                            val system = android.graphics.Typeface.create(name, android.graphics.Typeface.NORMAL)
                            val def = android.graphics.Typeface.DEFAULT
                            if (system != def && system != android.graphics.Typeface.create(def, android.graphics.Typeface.NORMAL)) {
                                com.google.android.gms.internal.measurement.f2_2.c(system)
                            } else null
                        } else null
                    }
                    // A style is produced even when fontFamily is null, so an unmatched family
                    // name still adds an entry for the span's range.
                    Q4.Y_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503)
                }
                else -> null
            }
            if (style != null) {
                if (result == null) result = ArrayList()
                // Entries follow the order getSpans returned the spans in; nothing here sorts them
                // by position.
                result.add(Q4.g_2(style, text.getSpanStart(span), text.getSpanEnd(span)))
            }
        }
        return result
    }

    /**
     * Reads input until read returns -1, putting the bytes into a queue of fresh buffers, and
     * joins them with concatBuffers. Each buffer is filled completely before the next is
     * allocated. Only the last buffer can be partly used, and totalRead tells concatBuffers where
     * real data ends. The total is capped at 2147483639 bytes.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readStreamFully(input: com.google.firebase.messaging.d_2): ByteArray {
        // highestOneBit(0) is 0, so the first chunk size is min(8192, max(128, 0)) = 128.
        val buffers = ArrayDeque<ByteArray>(20)
        // chunk size starts small and grows geometrically
        var capacity = min(8192, max(128, java.lang.Integer.highestOneBit(0) * 2))
        var totalRead = 0
        // The outer loop ends once totalRead reaches the cap, and toRead is trimmed so the last
        // buffer never takes the total past it.
        while (totalRead < 2147483639) {
            val remaining = 2147483639 - totalRead
            val toRead = capacity.coerceAtMost(remaining)
            val buffer = ByteArray(toRead)
            buffers.add(buffer)
            var bufferRead = 0
            while (bufferRead < toRead) {
                // read may return fewer bytes than asked, so the inner loop keeps filling the same
                // buffer from bufferRead onward.
                val read = input.read(buffer, bufferRead, toRead - bufferRead)
                if (read == -1) {
                    // totalRead, not the sum of buffer sizes, is passed so the unused tail of the
                    // last buffer is dropped. A stream that is empty from the start still leaves
                    // one 128-byte buffer, and concatBuffers turns that into an empty array.
                    return concatBuffers(buffers, totalRead)
                }
                bufferRead += read
                totalRead += read
            }
            // Growth is fourfold below 4096 and twofold after that: 128, 512, 2048, 8192, 16384
            // and so on. The product is formed as a Long and clamped, so growth near Int.MAX_VALUE
            // saturates instead of turning negative.
            val newCapacity = capacity.toLong() * (if (capacity < 4096) 4 else 2)
            capacity = if (newCapacity > Int.MAX_VALUE) Int.MAX_VALUE else if (newCapacity < Int.MIN_VALUE) Int.MIN_VALUE else newCapacity.toInt()
        }
        // Reached only when exactly the cap has been read. One more byte means the data cannot fit
        // in a single array, so an error is thrown instead of returning a cut-off result.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return concatBuffers(buffers, 2147483639)
    }

    /**
     * Joins buffers in queue order into one array of totalLength bytes, removing each buffer it
     * uses. An empty queue gives an empty array. When the first buffer already holds exactly
     * totalLength bytes, that buffer itself is returned without a copy.
     */
    @JvmStatic
    fun concatBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (buffers.isEmpty()) {
            return ByteArray(0)
        }
        val first = buffers.remove()
        if (first.size == totalLength) {
            return first
        }
        var remaining = totalLength - first.size
        // copyOf both copies the first buffer and sizes the result. If first is longer than
        // totalLength, it is cut short, remaining goes negative and the loop below is skipped.
        val result = Arrays.copyOf(first, totalLength)
        // Example: buffers of 128 and 512 with totalLength 300. The first 128 bytes come from
        // copyOf, then min(172, 512) = 172 bytes are copied from the second buffer at offset 300 -
        // 172 = 128. The queue must hold enough bytes to reach totalLength, or remove() throws
        // NoSuchElementException.
        while (remaining > 0) {
            val next = buffers.remove()
            val count = min(remaining, next.size)
            System.arraycopy(next, 0, result, totalLength - remaining, count)
            remaining -= count
        }
        return result
    }

    /**
     * For a pa.b_2, the x array from index Y up to Z is copied directly with copyOfRange. Any
     * other collection goes through toTypedArray, and each element is cast to Number, so a null or
     * non-numeric element makes the call throw. Number.toInt truncates, so 2.9 gives 2.
     */
    @JvmStatic
    fun toIntArray(collection: Collection<*>): IntArray {
        if (collection is pa.b_2) {
            return Arrays.copyOfRange(collection.x, collection.Y, collection.Z)
        }
        val boxed = collection.toTypedArray()
        val length = boxed.size
        val result = IntArray(length)
        for (index in 0 until length) {
            result[index] = (boxed[index] as Number).toInt()
        }
        return result
    }

    /**
     * Flattens a tree depth-first into result, keeping child order. A G2.n_2 adds nothing itself
     * and recurses into each entry of its a list. An s2.H_2 adds its a field, and any other node
     * is added wrapped in s2.w_2. result is only appended to, so entries already in it stay.
     */
    @JvmStatic
    fun collectLeaves(modifier: G2.m_2, result: ArrayList<Any?>) {
        if (modifier is G2.n_2) {
            (modifier.a as ArrayList<G2.m_2>).forEach { collectLeaves(it, result) }
        } else if (modifier is s2.H_2) result.add(modifier.a) else result.add(s2.w_2(modifier))
    }

    /**
     * Builds a chat.card.J_2 from options.a and the raw fields of options.c, which are all null
     * when options.c is null, plus a computed done flag. Missing progress counts as 0. A label is
     * blank when it is null or Af.w_2.Q0 returns true for it. Example: c = 100 with a null label
     * gives done. c = 100 with a label for which Q0 returns false does not. A missing c never
     * gives done unless d is true.
     */
    @JvmStatic
    fun toFontInfo(options: U.O0_2): chat.card.J_2 {
        val info = options.c
        val progress = info?.c ?: 0
        val label = info?.b
        val blank = !(label != null && !Af.w_2.Q0(label))
        val flagged = if (info != null) info.d == true else false
        // && binds tighter than ||, so this reads flagged || (progress >= 100 && blank).
        val done = flagged || progress >= 100 && blank
        return chat.card.J_2(options.a, info?.a, info?.b, info?.c, done, 2)
    }

    /**
     * Appends i question marks separated by commas, with no trailing comma, so i = 3 appends
     * ?,?,?. Zero or a negative i appends nothing.
     */
    @JvmStatic
    fun appendPlaceholders(i: Int, sb: StringBuilder) {
        for (j in 0 until i) {
            sb.append("?")
            if (j < i - 1) sb.append(",")
        }
    }

    /**
     * With no arguments it returns Collections.emptyList(), which cannot be modified. Otherwise
     * info goes to pa.b_2 together with 0 and info.size; pa.b_2 is also the type toIntArray copies
     * from by range.
     */
    @JvmStatic
    fun intListOf(vararg info: Int): List<Int> {
        return if (info.isEmpty()) Collections.emptyList() else pa.b_2(0, info.size, info)
    }

    @JvmStatic
    fun copyClipData(item: A2.a_2, clipData: Bundle?) {
        val inner = ClipData(item.r(), ClipData.Item(item.p()))
        val extras = item.r()
        val sink = item.s()
        val bundle = clipData ?: Bundle.EMPTY
    }

    /**
     * An empty list returns cf.C_2.x at once instead of the list awaitAll would give, so the
     * result differs in kind between the empty and non-empty cases.
     */
    @JvmStatic
    suspend fun awaitAllJobs(jobs: ArrayList<Mf.J_2>): Any? {
        if (jobs.isEmpty()) {
            return cf.C_2.x
        }
        // kotlinx keeps AwaitAll, its nodes and the cancellable continuation internal, so the jobs are awaited through
        // the public awaitAll, which starts each, waits for all and fails at the first failure as those pieces do.
        return jobs.awaitAll()
    }

    /**
     * toInt keeps only the low 32 bits, so the condition holds exactly when converting back
     * returns the original value. For 3_000_000_000L the cast gives -1294967296, the round trip
     * differs, and false is passed to E8.f_2.s together with the value and the message template.
     */
    @JvmStatic
    fun toIntChecked(value: Long): Int {
        val result = value.toInt()
        E8.f_2.s(value, "Out of range: %s", result.toLong() == value)
        return result
    }

    /**
     * Parses an optional leading minus followed by decimal digits into an Int. It returns null for
     * empty input and for a lone minus. It also returns null for any character whose pa.c_2.a
     * entry is outside 0..9, for any character at or above U+0080, and for values outside Int
     * range. For example, "-5" gives -5 and "123" gives 123.
     */
    @JvmStatic
    fun parseIntOrNull(str: String): Int? {
        var parsed: Long? = null
        if (str.isNotEmpty()) {
            val negative = str[0] == '-'
            var index = if (negative) 1 else 0
            if (index != str.length) {
                val first = str[index++]
                // Characters below U+0080 index the pa.c_2.a table, and only entries from 0 to 9
                // are taken as digit values; anything else ends parsing with null.
                val firstDigit = if (first < '\u0080') pa.c_2.a[first.code].toInt() else -1
                if (firstDigit >= 0 && firstDigit < 10) {
                    // digits are accumulated as a negative value so Long.MIN_VALUE fits
                    var accum = -firstDigit.toLong()
                    // Once accum is below Long.MIN_VALUE / 10, multiplying by 10 would overflow,
                    // so the next digit marks the input invalid.
                    val limit = Long.MIN_VALUE / 10
                    var invalid = false
                    while (index < str.length) {
                        val ch = str[index++]
                        val digit = if (ch < '\u0080') pa.c_2.a[ch.code].toInt() else -1
                        if (digit < 0 || digit >= 10 || accum < limit) {
                            invalid = true
                            break
                        }
                        val multiplied = accum * 10
                        // Checks that subtracting digit cannot pass Long.MIN_VALUE. For "123",
                        // accum goes -1, -12, -123 and is negated at the end.
                        if (multiplied < digit + Long.MIN_VALUE) {
                            invalid = true
                            break
                        }
                        accum = multiplied - digit
                    }
                    if (!invalid) {
                        // A negative input keeps accum as is. A positive one is negated, except
                        // Long.MIN_VALUE, which has no positive counterpart and leaves parsed
                        // null.
                        if (negative) {
                            parsed = accum
                        } else if (accum != Long.MIN_VALUE) {
                            parsed = -accum
                        }
                    }
                }
            }
        }
        // The Long is kept only if it survives the Int round trip. "2147483648" parses as a Long
        // but returns null, while "-2147483648" returns Int.MIN_VALUE.
        return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
    }

    /**
     * Reports the whole text to the input method. startOffset 0 and partialStartOffset -1 mark a
     * full report rather than a partial change, and partialEndOffset is the length of text.Z. The
     * selection bounds come from Q4.l0_2.g and Q4.l0_2.f applied to text.w0. FLAG_SINGLE_LINE is
     * set only when Af.w_2.G0 returns false for the text and a newline.
     */
    @JvmStatic
    fun toExtractedText(text: G3.e_2): ExtractedText {
        return ExtractedText().apply {
            this.text = text
            startOffset = 0
            partialEndOffset = text.Z.length
            partialStartOffset = -1
            val sel = text.w0
            selectionStart = Q4.l0_2.g(sel)
            selectionEnd = Q4.l0_2.f(sel)
            flags = if (!Af.w_2.G0(text, '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        }
    }

    /**
     * ushr shifts in zeros, so getByteIndex(43) is 5 but -8 gives 536870911 rather than a negative
     * index.
     */
    @JvmStatic
    fun getByteIndex(value: Int): Int = value ushr 3

    /**
     * -1 passes through unchanged; every other value is divided with truncation toward zero, so
     * 1999 gives 1 and -1500 gives -1.
     */
    @JvmStatic
    fun millisToSeconds(ms: Int): Int = if (ms == -1) -1 else ms / 1000

    /**
     * Ordinals 0, 1 and 2 become 1, 2 and 3; every other value, negatives included, maps to 0.
     */
    @JvmStatic
    fun mapSortOrder(ordinal: Int): Int {
        return when (ordinal) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 0
        }
    }

    /**
     * Big-endian join: (0x12, 0x34, 0x56, 0x78) gives 0x12345678. b2 to b4 are masked with 0xFF,
     * so a byte of -1 adds 0xFF instead of sign-extending over the higher bytes. b1 needs no mask
     * because shifting left by 24 drops its extended bits.
     */
    @JvmStatic
    fun bytesToInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
        return (b1.toInt() shl 24) or ((b2.toInt() and 0xFF) shl 16) or ((b3.toInt() and 0xFF) shl 8) or (b4.toInt() and 0xFF)
    }

    /**
     * Only a T3.T0_2 painter is kept across runs. It returns the stored painter when g(painter) is
     * false and M() holds something other than T3.n_2.b. Otherwise it stores painter with k0 and
     * returns painter itself. Any other painter is returned unchanged. The T3.T0_2 path calls Z
     * twice and q(false) twice before returning, and the other path calls each once, so every
     * return reaches as many q(false) calls as Z calls.
     */
    @JvmStatic
    fun rememberPainter(painter: r4.d_2, composer: o_2): r4.d_2 {
        var result: Any? = painter
        val composerImpl = composer as T3.t_2
        composerImpl.Z(1602219301)
        if (painter is T3.T0_2) {
            composerImpl.Z(655565057)
            val changed = composerImpl.g(painter)
            val cached = composerImpl.M()
            if (!changed) {
                if (cached !== T3.n_2.b) {
                    result = cached
                } else {
                    composerImpl.k0(painter)
                }
            } else {
                composerImpl.k0(painter)
            }
            val remembered = result as r4.d_2
            composerImpl.q(false)
            composerImpl.q(false)
            return remembered
        }
        composerImpl.q(false)
        return painter
    }

    @JvmStatic
    fun wrapInStateFlow(flow: Any?, context: rf.e_2): Xe.k_2 {
        return Xe.k_2(Pf.C_2.c(flow), context)
    }

    /**
     * Sets the shared Xe.d_2.b flag before calling flow.get(), then takes whatever that call left
     * in Xe.d_2.a as the result; running get first would run it with the flag false. Both holders
     * are reset after success and after a thrown error alike, so the next call starts from false
     * and null. If nothing was left in Xe.d_2.a, casting null to Pf.M0_2 throws.
     */
    @JvmStatic
    fun collectStateFlow(flow: yf.h_2): Pf.M0_2 {
        val capturing = Xe.d_2.b
        val captured = Xe.d_2.a
        val result: Any?
        try {
            capturing.set(true)
            flow.get()
            result = captured.get()
        } catch (e: Throwable) {
            Xe.d_2.a.set(null)
            Xe.d_2.b.set(false)
            throw e
        }
        captured.set(null)
        capturing.set(false)
        return result as Pf.M0_2
    }

    /**
     * Each parameter has a 3-bit group in changed and dirty: displayItem at 0x6, tabs at 0x30,
     * content at 0x180, onTabClick at 0xc00, modifier at 0x6000 and color at 0x30000. When the
     * caller leaves a group at 0, the composer is asked. A true answer sets the group's first
     * value (4, 32, 256, ...) and a false one its second (2, 16, 128, ...). Bit 0x40 chooses
     * between g and i for tabs.
     */
    @JvmStatic
    fun tabRow(displayItem: Int, tabs: List<*>, content: b4.d_2, onTabClick: rf.e_2, modifier: t_2, color: Long, composer: o_2, changed: Int, defaults: Int) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(-1142896007)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.e(displayItem)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.g(tabs) else composerImpl.i(tabs)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(onTabClick)) 2048 else 1024)
        }
        // Bit 0x10 of defaults forces modifier's group to 0x6000 and, on the first-run path, swaps
        // in Modifier.
        val modifierDefault = defaults and 0x10
        var currentModifier = modifier
        var currentColor = color
        if (modifierDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
        }
        // The color group is never checked with the composer: a caller-left 0 simply becomes
        // 0x10000.
        if ((0x30000 and changed) == 0) {
            dirty = dirty or 0x10000
        }
        // The second values of the six groups sum to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        // The mask 0x12493 matches only when every group holds its second value and bit 0 is
        // clear, and only then, with B() true, is the body replaced by S().
        if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
            composerImpl.S()
        } else {
            composerImpl.U()
            val dirtyFinal: Int
            // When bit 0 of changed is set and z() is false, S() is called and the incoming
            // modifier and color are kept. Otherwise the defaulted modifier applies and color is
            // taken from Oc.A_2.C. Both branches clear the color group.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.S()
                dirtyFinal = dirty and 0x70000.inv()
            } else {
                currentModifier = if (modifierDefault != 0) androidx.compose.ui.Modifier else currentModifier
                composerImpl.Z(1664840333)
                currentColor = Oc.A_2.C
                composerImpl.q(false)
                dirtyFinal = dirty and 0x70000.inv()
            }
            composerImpl.r()
            val colors = (composerImpl.k(Tc.b_2.a) as Tc.a_2?) ?: run {
                val provider = composerImpl.k(Tc.b_2.b) as Tc.c_2
                val scheme = composerImpl.k(Oc.E_2.a) as Oc.C_2?
                provider.a(scheme ?: A2.e_2.F(composerImpl), composerImpl)
            }
            // The background comes from colors.k and 0.8F through m4.A_2.b, with colors found by
            // the same lookup as currentTextColor.
            val background = m4.A_2.b(colors.k, 0.8F)
            // The size arguments are tabs.size * tabWidth and tabWidth, so with three tabs the
            // first is three times Od.e_2.a.
            val tabWidth = Od.e_2.a
            A2.e_2.m(
                displayItem,
                sa.b_2.k(
                    androidx.compose.foundation.layout.d_2.m(tabs.size * tabWidth, tabWidth, currentModifier),
                    (composerImpl.k(P3.x4_2.a) as P3.w4_2).e
                ),
                background,
                currentColor,
                b4.e_2.e(-1360081801, Od.g_2(displayItem, 0), composerImpl),
                Od.c_2.a,
                b4.e_2.e(-544043615, Od.i_2(tabs, displayItem, onTabClick, content, 0), composerImpl),
                composerImpl,
                (dirtyFinal and 0xe) or 0x1b6000,
                0
            )
        }
        // Od.f_2 gets the arguments again, with the resolved modifier and color but the original
        // changed and defaults. It is stored in d of the value from s(); when s() returns null,
        // nothing is stored.
        composerImpl.s()?.d = Od.f_2(displayItem, tabs, content, onTabClick, currentModifier, currentColor, changed, defaults)
    }

    /**
     * The groups in dirty are receiver at 0x6, state at 0x30, item at 0x180, paddingValues at
     * 0xc00 and modifier at 0x6000, which is not the parameter order. The body is replaced by S()
     * only when all five hold their second value (0x2493 masked gives 9362) and B() is true.
     */
    @JvmStatic
    fun scaffoldContent(changed: Int, receiver: Oc.u, composer: o_2, item: ae.r_2, modifier: t_2, paddingValues: n3.v0_2, state: z0.s_2) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(735808783)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(receiver)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(item)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(paddingValues)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.S()
        } else {
            composerImpl.Z(1529492703)
            composerImpl.Z(872580583)
            // When the G4.g1_2.a local is true, the fixed Yc.d_2.a is used. Otherwise the value
            // comes from s_3.get() on p8.n_2.T(composerImpl) taken as c.d_2. The Z(872580583) and
            // q(false) pair wraps only this choice.
            val navigator: g.o_2 = if (composerImpl.k(G4.g1_2.a) as Boolean) {
                Yc.d_2.a
            } else {
                (p8.n_2.T(composerImpl) as c.d_2).s_3.get() as g.o_2
            }
            composerImpl.q(false)
            composerImpl.Z(5004770)
            val navigatorChanged = composerImpl.i(navigator)
            var placedCallback = composerImpl.M()
            // The Q0.A_2 placement callback is rebuilt only when i(navigator) reports a difference
            // or nothing is stored yet, so the stored callback always holds the current navigator.
            if (navigatorChanged || placedCallback === T3.n_2.b) {
                placedCallback = Q0.A_2(navigator, 0)
                composerImpl.k0(placedCallback)
            }
            val onPlaced = placedCallback as rf.c_2
            composerImpl.q(false)
            val placedModifier = androidx.compose.ui.layout.b_2.c(modifier, 0.0F, onPlaced, 7)
            composerImpl.q(false)
            // emit the box layout node
            val measurePolicy = n3.s_2.d(f4.c_2.b, false)
            val hash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val materialized = Ia.u0_2.N(composerImpl, placedModifier)
            val factory = F4.j_2.b
            // These calls keep a fixed order. d0 comes first, then l(factory) when S is true or n0
            // when it is not. Next, T3.A_2.B sets the measure policy, the locals, the hash and the
            // materialized modifier with F4.j_2.f, e, g and d. Finally q(true) closes the node
            // after the content. The hash is written only when S is true or M() holds a different
            // value.
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            T3.A_2.B(composerImpl, measurePolicy, F4.j_2.f)
            T3.A_2.B(composerImpl, locals, F4.j_2.e)
            val setHash = F4.j_2.g
            if (composerImpl.S || composerImpl.M() != hash) {
                B.B_2.B(hash, composerImpl, hash, setHash)
            }
            T3.A_2.B(composerImpl, materialized, F4.j_2.d)
            // Groups are rearranged for the callee. The receiver (0xe) and state (0x70) groups
            // stay in place. The paddingValues group moves down from 0x1c00 to 0x380, and the item
            // group moves up from 0x380 to 0x1c00. 0x6000 is fixed for the Modifier argument built
            // with 1.0F.
            androidx.glance.appwidget.protobuf.k0_2.p(
                (dirty and 0xe) or 0x6000 or (dirty and 0x70) or ((dirty shr 3) and 0x380) or ((dirty shl 3) and 0x1c00),
                receiver, composerImpl, item, androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier, 1.0F), paddingValues, state
            )
            composerImpl.q(true)
        }
        // Q0.k_2 gets the original arguments and changed; nothing is stored when s() returns null.
        composerImpl.s()?.d = Q0.k_2(receiver, state, item, paddingValues, modifier, changed)
    }

    /**
     * Joins the three fields with hyphens, so 1, 2 and 3 give 1-2-3; a null field is written as
     * the text null.
     */
    @JvmStatic
    fun formatTriple(triple: o1.f_2): String {
        return "${triple.a}-${triple.b_3}-${triple.c}"
    }

    /**
     * modifier uses group 0x6 and onDraw group 0x30. The second argument to P is false only when
     * both groups read unchanged (0x13 masked gives 18). When P returns true, the modifier joined
     * with onDraw through draw.a_2.a goes to n3.T0_2.a; otherwise only S() runs.
     */
    @JvmStatic
    fun drawContentWrapper(changed: Int, composer: o_2, modifier: t_2, onDraw: rf.c_2) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(-932836462)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onDraw)) 32 else 16)
        }
        if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
            n3.T0_2.a(composerImpl, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
        } else {
            composerImpl.S()
        }
        composerImpl.s()?.d = X.e_2(modifier, onDraw, changed)
    }

    /**
     * In defaults, bit 1 stands for modifier, 2 for color and 4 for width. A set bit fixes that
     * group (6 for modifier, 16 for color, 0x180 for width). On the first-run path it also swaps
     * in Modifier, colors.b_3 or Jd.i_2.a. The color group is cleared whenever bit 2 is set, so a
     * defaulted color is never passed on as unchanged.
     */
    @JvmStatic
    fun showProgressIndicator(width: Float, changed: Int, defaults: Int, color: Long, composer: o_2, modifier: t_2) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(1759180209)
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        var currentColor = color
        var currentWidth = width
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.f(color)) 32 else 16)
        }
        val widthDefault = defaults and 4
        if (widthDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.d(width)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composerImpl.B()) {
            composerImpl.S()
        } else {
            composerImpl.U()
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.S()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier
                }
                if ((defaults and 2) != 0) {
                    val colors = (composerImpl.k(Tc.b_2.a) as Tc.a_2?) ?: run {
                        val provider = composerImpl.k(Tc.b_2.b) as Tc.c_2
                        val scheme = composerImpl.k(Oc.E_2.a) as Oc.C_2?
                        provider.a(scheme ?: A2.e_2.F(composerImpl), composerImpl)
                    }
                    currentColor = colors.b_3
                    dirty = dirty and 0x70.inv()
                }
                if (widthDefault != 0) {
                    currentWidth = Jd.i_2.a
                }
            }
            composerImpl.r()
            // When the G4.g1_2.a local is true, a stored I.a_2(2) is passed to P3.i4_2.b.
            // Otherwise P3.i4_2.a gets the resolved modifier, color and width directly.
            if (composerImpl.k(G4.g1_2.a) as Boolean) {
                var progress = l2.c_2.f(composerImpl, 546895788, 1849434622)
                if (progress === T3.n_2.b) {
                    progress = I.a_2(2)
                    composerImpl.k0(progress)
                }
                val progressProvider = progress as rf.a_2
                composerImpl.q(false)
                // The provider takes the first argument slot, so every group moves up one place:
                // shl 3 puts modifier at 0x70, color at 0x380 and width at 0x1c00, and 6 fills the
                // provider's own group.
                val shifted = dirty shl 3
                P3.i4_2.b(progressProvider, currentModifier, currentColor, currentWidth, 0L, 0, 0.0F, composerImpl,
                    (shifted and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00))
                composerImpl.q(false)
            } else {
                composerImpl.Z(547157242)
                // Here the groups keep their places; 0x3fe passes the modifier, color and width
                // groups without bit 0.
                P3.i4_2.a(currentModifier, currentColor, currentWidth, 0L, 0, 0.0F, composerImpl, dirty and 0x3fe, 56)
                composerImpl.q(false)
            }
        }
        composerImpl.s()?.d = Jd.j_2(currentModifier, currentColor, currentWidth, changed, defaults, 0)
    }

    /**
     * trackColor's group becomes 0x80 whenever the caller left it 0. On the first-run path,
     * trackColor is replaced by a value derived from color and 0.24F through m4.A_2.b. The passed
     * value is kept only when bit 0 of changed is set and z() is false. In both cases its group is
     * cleared before P3.i4_2.d is called.
     */
    @JvmStatic
    fun linearIndicator(modifier: t_2, color: Long, trackColor: Long, composer: o_2, changed: Int) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(588398826)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        var currentTrackColor = trackColor
        if ((dirty and 0x93) == 146 && composerImpl.B()) {
            composerImpl.S()
        } else {
            composerImpl.U()
            val dirtyFinal: Int
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.S()
                dirtyFinal = dirty and 0x380.inv()
            } else {
                currentTrackColor = m4.A_2.b(color, 0.24F)
                dirtyFinal = dirty and 0x380.inv()
            }
            composerImpl.r()
            P3.i4_2.d(modifier, color, 0.0F, currentTrackColor, composerImpl, 0, dirtyFinal and 0x3fe)
        }
        composerImpl.s()?.d = Jd.k_2(modifier, color, currentTrackColor, changed)
    }

    /**
     * The groups are scope at 0x6, node at 0x30, traceChain at 0x180, richtextRenderOptions at
     * 0xc00 and markdownAnimationState at 0x6000. Bit 0x1000 picks i instead of g for the options.
     * Two callbacks are built by Zb.g_2 from the same inputs with last arguments 0 and 1. Each is
     * stored in its own slot, and both go to bc.g0_2.a with scope.
     */
    @JvmStatic
    fun markdownNode(scope: bc.S_2, node: ac.L_2, traceChain: rf.g_2, richtextRenderOptions: dc.e_2, markdownAnimationState: dc.c_2, composer: o_2, changed: Int) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(-1706797415)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(node)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(traceChain)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) composerImpl.g(richtextRenderOptions) else composerImpl.i(richtextRenderOptions)) 2048 else 1024)
        }
        val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.g(markdownAnimationState)) 16384 else 8192) else dirty
        if ((dirty2 and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.S()
        } else {
            composerImpl.Z(-1224400529)
            val nodeBits = dirty2 and 0x70
            val lambdaBits = dirty2 and 0x380
            val optionsBits = dirty2 and 0x1c00
            // This is true when the options group reads 2048, or when bit 0x1000 is set and
            // i(richtextRenderOptions) returns true. A group of 1024 with bit 0x1000 clear keeps
            // the stored callback.
            val optionsChanged1 = !(optionsBits != 2048 && ((dirty2 and 0x1000) == 0 || !composerImpl.i(richtextRenderOptions)))
            val stateBits = 0xe000 and dirty2
            // The first callback is rebuilt when any input reads as differing (node 32, traceChain
            // 256, state 16384) or the options test holds, and also when M() returns T3.n_2.b.
            val invalid1 = (nodeBits == 32) or (lambdaBits == 256) or optionsChanged1 or (stateBits == 16384)
            var cached1 = composerImpl.M()
            val empty = T3.n_2.b
            if (invalid1 || cached1 === empty) {
                val lambda = Zb.g_2(node, traceChain, richtextRenderOptions, markdownAnimationState, 0)
                composerImpl.k0(lambda)
                cached1 = lambda
            }
            val first = cached1 as rf.c_2
            composerImpl.q(false)
            composerImpl.Z(-1224400529)
            // The options test runs again for the second slot, so i is called a second time rather
            // than reusing optionsChanged1.
            val optionsChanged2 = !(optionsBits != 2048 && ((dirty2 and 0x1000) == 0 || !composerImpl.i(richtextRenderOptions)))
            val invalid2 = (lambdaBits == 256) or (nodeBits == 32) or optionsChanged2 or (stateBits == 16384)
            var cached2 = composerImpl.M()
            if (invalid2 || cached2 === empty) {
                val lambda = Zb.g_2(node, traceChain, richtextRenderOptions, markdownAnimationState, 1)
                composerImpl.k0(lambda)
                cached2 = lambda
            }
            val second = cached2 as rf.c_2
            composerImpl.q(false)
            // Only scope's group is forwarded; node, traceChain, options and state reach the
            // callee inside the two stored callbacks.
            bc.g0_2.a(scope, null, first, second, composerImpl, dirty2 and 0xe)
        }
        composerImpl.s()?.d = B.r_2(scope, node, traceChain, richtextRenderOptions, markdownAnimationState, changed, 7)
    }

    /**
     * card has group 0x6, and modifier's group is always set to 0x30. The body is replaced by S()
     * when card's group has bit 0x2 set, bit 0 is clear and B() is true.
     */
    @JvmStatic
    fun cardContainer(card: s.f0_2, modifier: t_2, composer: o_2, changed: Int) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(988645559)
        val dirty = (if ((changed and 6) == 0) (if (composerImpl.g(card)) 4 else 2) or changed else changed) or 0x30
        var currentModifier = modifier
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.S()
        } else {
            // In the non-skip path the modifier argument is not used; androidx.compose.ui.Modifier takes its
            // place.
            currentModifier = androidx.compose.ui.Modifier
            // card goes into C3.q_2(6, card), which b4.e_2.e wraps under its own key, and the
            // result is handed to C1_2.A with the fixed Modifier.
            com.google.android.gms.internal.measurement.C1_2.A(
                currentModifier,
                b4.e_2.e(-1081991619, C3.q_2(6, card), composerImpl),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0x30
            )
        }
        // B.A_2 receives currentModifier, which after the non-skip path is Modifier rather than
        // the argument.
        composerImpl.s()?.d = B.A_2(card, currentModifier, changed, 10)
    }

    /**
     * Each call wraps a new PathMeasure, so no two results share measuring state.
     */
    @JvmStatic
    fun createPathMeasure(): m4.k_2 {
        return m4.k_2(PathMeasure())
    }

    /**
     * Builds a new E6.N for context, then passes three objects in fixed order to the a method of
     * b's s field. The first, F6.g_2, is built from s itself, and F6.j_2 and F6.s_2 follow.
     */
    @JvmStatic
    fun createMarkdownRenderer(context: Context): E6.N {
        return E6.N(context).apply {
            with(b) {
                s.a(F6.g_2(s))
                s.a(F6.j_2())
                s.a(F6.s_2())
            }
        }
    }

    /**
     * isStart has group 0x6 (checked with h) and direction has 0x30, checked with e on its
     * ordinal, so only the ordinal is compared. manager has 0x180 (checked with i). Three values
     * are stored and reused: a drag observer from L3.X0_2, an offset provider from L3.d1_2 and a
     * pointer handler L3.Q_2 built from the observer.
     */
    @JvmStatic
    fun pointerInputContainer(isStart: Boolean, direction: b5.w_2, manager: L3.c1_2, composer: o_2, changed: Int) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(-1344558920)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(isStart)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(direction.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(manager)) 256 else 128)
        }
        if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
            val startBits = dirty and 0xe
            // The observer is rebuilt when isStart's group reads 4 or g(manager) returns true,
            // whereas the offset provider below checks i(manager).
            val observerInvalid = (startBits == 4) or composerImpl.g(manager)
            var cachedObserver = composerImpl.M()
            val empty = T3.n_2.b
            if (observerInvalid || cachedObserver === empty) {
                cachedObserver = L3.X0_2(manager, isStart)
                composerImpl.k0(cachedObserver)
            }
            val dragObserver = cachedObserver as app.tasks3.J0_2
            val offsetInvalid = composerImpl.i(manager) or (startBits == 4)
            var cachedOffset = composerImpl.M()
            if (offsetInvalid || cachedOffset === empty) {
                cachedOffset = L3.d1_2(manager, isStart)
                composerImpl.k0(cachedOffset)
            }
            val offsetProvider = cachedOffset as L3.t_2
            val collapsed = Q4.l0_2.h(manager.n().b)
            val selection = manager.n()
            // selection.b packs two 32-bit values: the start handle reads the upper half, and the
            // end handle the lower. For b = (5L shl 32) or 9, the start gets 5 and the end 9.
            val offset = (if (isStart) selection.b shr 32 else selection.b and 0xffffffffL).toInt()
            val layout = manager.d
            val textLayout = layout?.d()
            // Without a text layout from manager.d the height is 0F; otherwise x3.e1_2.c derives
            // it from the layout's a and the handle offset.
            val lineHeight = if (textLayout != null) x3.e1_2.c(textLayout.a, offset) else 0.0F
            val base = androidx.compose.ui.Modifier
            val observerChanged = composerImpl.i(dragObserver)
            var cachedHandler = composerImpl.M()
            if (observerChanged || cachedHandler === empty) {
                cachedHandler = L3.Q_2(dragObserver, 1)
                composerImpl.k0(cachedHandler)
            }
            // shl 3 moves isStart's group from 0xe to 0x70 and direction's from 0x70 to 0x380,
            // matching their second and third places after offsetProvider. 0x3f0 drops everything
            // else.
            uh.i_2.q(
                offsetProvider, isStart, direction, collapsed, 0L, lineHeight,
                z4.D_2.b(base, dragObserver, cachedHandler as PointerInputEventHandler),
                composerImpl, (dirty shl 3) and 0x3f0, 16
            )
        } else {
            composerImpl.S()
        }
        composerImpl.s()?.d = D1.s_2(isStart, direction, manager, changed, 2)
    }

    /**
     * The colors group becomes 0x10 when the caller left it 0, and 0xd80 always sets bits in the
     * gradientWidth and durationMillis groups. The skip test (0x493 masked gives 1170) therefore
     * depends only on the modifier group, the colors group and bit 0. On the first-run path
     * colors, width and duration are all replaced: three colors from currentTextColor, a width of
     * 300F and a duration of 1200.
     */
    @JvmStatic
    fun shimmerBackground(modifier: t_2, colors: List<*>, gradientWidth: Float, durationMillis: Int, composer: o_2, changed: Int) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(740925677)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
        val dirty2 = (if ((changed and 0x30) == 0) dirty or 0x10 else dirty) or 0xd80
        var currentColors = colors
        var currentWidth = gradientWidth
        var currentDuration = durationMillis
        if ((dirty2 and 0x493) == 1170 && composerImpl.B()) {
            composerImpl.S()
        } else {
            composerImpl.U()
            val dirty3: Int
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.S()
                dirty3 = dirty2 and 0x70.inv()
            } else {
                // currentTextColor runs three times, each with its own lookup; the middle color is
                // that value combined with 0.6F through m4.A_2.b.
                val palette = arrayOf(
                    m4.A_2(currentTextColor(composerImpl)),
                    m4.A_2(m4.A_2.b(currentTextColor(composerImpl), 0.6F)),
                    m4.A_2(currentTextColor(composerImpl))
                )
                currentColors = C8.i_2.O(*palette)
                dirty3 = dirty2 and 0x70.inv()
                currentWidth = 300.0F
                currentDuration = 1200
            }
            composerImpl.r()
            // d3.x_2.a gets 0F, currentWidth and a repeat spec built from currentDuration with
            // d3.b0_2.Reverse. Its w0 value, read twice, gives the brush start, and start +
            // currentWidth gives the end. With width 300 and w0 at 150, the brush spans 150 to
            // 450.
            val transition = d3.x_2.a(
                d3.x_2.c(null, composerImpl, 1), 0.0F, currentWidth,
                d3.f_2.m(d3.f_2.p(currentDuration, 0, null, 6), d3.b0_2.Reverse, 4),
                null, composerImpl, (dirty3 and 0x380) or 0x1038, 8
            )
            n3.s_2.a(
                D8.g_2.x(
                    androidx.compose.foundation.a_2.a(
                        modifier,
                        m4.s_2.e(
                            androidx.compose.ui.graphics.Brush, currentColors,
                            (transition.w0.value as Number).toFloat(),
                            (transition.w0.value as Number).toFloat() + currentWidth, 8
                        )
                    ),
                    16
                ),
                composerImpl, 0
            )
        }
        composerImpl.s()?.d = io.intercom.android.sdk.m5.conversation.ui.components.row.q_2(modifier, currentColors, currentWidth, currentDuration, changed, 1)
    }

    /**
     * Draws image in a box with zoom gestures. The image is resolved into a qg.z0_2 carrying a
     * painter or a qg.B0_2 handled through ng.j_2. A placeholder is drawn while a crossfade stays
     * below 1. state is kept in step with the canvas size, the content location and whether
     * content is ready. Ten 3-bit groups sit in dirty and four in dirty1. The body is replaced by
     * S() only when all fourteen read unchanged and B() is true.
     */
    @JvmStatic
    fun zoomableImage(
        image: rg.d_2, modifier: t_2, state: qg.D0_2, alpha: Float, colorFilter: m4.C_2?, alignment: f4.e_2,
        contentScale: D4.w_2, onClick: rf.c_2?, onLongClick: rf.c_2?, doubleClickListener: qg.g_2, clipToBounds: Boolean,
        contentPadding: n3.v0_2, composer: o_2, changed: Int, changed1: Int
    ) {
        val composerImpl = composer as T3.t_2
        composerImpl.b0(-1797074692)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(image)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // The second and third groups are filled by checking the constants null and 7, not
            // parameters.
            dirty = dirty or (if (composerImpl.g(null)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.e(7)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(state)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.d(alpha)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(colorFilter)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.g(alignment)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.g(contentScale)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 536870912 else 268435456)
        }
        var dirty1 = if ((changed1 and 6) == 0) (if (composerImpl.i(onLongClick)) 4 else 2) or changed1 else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(doubleClickListener)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(clipToBounds)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(contentPadding)) 2048 else 1024)
        }
        if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x493) == 1170 && composerImpl.B()) {
            composerImpl.S()
        } else {
            composerImpl.U()
            val defaultAlignment = f4.c_2.f
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.S()
            }
            composerImpl.r()
            // alignment, contentScale and contentPadding are written into state.a on every run
            // that is not skipped, before anything below reads them.
            val realState = state.a as qg.a0_2
            realState.e.value = alignment
            realState.d.value = contentScale
            realState.f.value = contentPadding
            composerImpl.Z(-662257955)
            // The canvas-size holder and the flow built from it are each created once and never
            // rebuilt, so the flow and the onSizeChanged callback always share the same holder.
            var cachedCanvasSize = composerImpl.M()
            val empty = T3.n_2.b
            if (cachedCanvasSize === empty) {
                // starts with an unspecified size
                cachedCanvasSize = T3.A_2.u(l4.k_2(9205357640488583168L))
                composerImpl.k0(cachedCanvasSize)
            }
            val canvasSize = cachedCanvasSize as T3.i0_2<Any?>
            composerImpl.q(false)
            composerImpl.W(-411898086, image)
            composerImpl.Z(-662257955)
            var cachedSizeFlow = composerImpl.M()
            if (cachedSizeFlow === empty) {
                val sizes = T3.A_2.C(qg.v0_2(canvasSize, 0))
                cachedSizeFlow = I6.i_2(sizes, 2)
                composerImpl.k0(cachedSizeFlow)
            }
            val canvasSizeFlow = cachedSizeFlow as Pf.j_2
            composerImpl.q(false)
            val shifted = dirty shl 3
            composerImpl.Z(-1256904556)
            val localContext = AndroidCompositionLocals_androidKt.b
            val context = composerImpl.k(localContext) as Context
            composerImpl.Z(655565057)
            // shifted and 0x70 is image's group moved up three bits. Group 4 gives 32 and rebuilds
            // at once. Group 0 gives 48 after the xor, above 32, so g(image) decides. Group 2
            // gives 16, which the xor turns into 32, so the stored resolver is kept.
            val imageChanged = (((shifted and 0x70) xor 0x30) > 32 && composerImpl.g(image)) || (shifted and 0x30) == 32
            var cachedResolver = composerImpl.M()
            if (imageChanged || cachedResolver === empty) {
                val source = image.a
                val loader = H1.E_2(18, source, context)
                val resize = rg.c_2(image, canvasSizeFlow)
                val placeholderFlow = image.b
                // The resolver combines an H1.E_2 loader for image.a and context, the image.b
                // flow, and an rg.c_2 that ties image to the canvas-size flow.
                cachedResolver = rg.n_2(loader, placeholderFlow, resize)
                composerImpl.k0(cachedResolver)
            }
            val resolver = cachedResolver as rg.n_2
            composerImpl.q(false)
            // resolved is read from resolver.x0 on every run, so a new value there reaches the
            // drawing code on the next run.
            val resolved = resolver.x0.value as qg.A0_2
            composerImpl.q(false)
            composerImpl.q(false)
            composerImpl.Z(-662257955)
            var cachedForwarder = composerImpl.M()
            if (cachedForwarder === empty) {
                cachedForwarder = sg.g_2()
                composerImpl.k0(cachedForwarder)
            }
            val forwarder = cachedForwarder as sg.g_2
            var cachedSizeCallback = B.B_2.h(655565057, composerImpl, false)
            if (cachedSizeCallback === empty) {
                cachedSizeCallback = ng.v_2(canvasSize, 1)
                composerImpl.k0(cachedSizeCallback)
            }
            val onSizeChanged = cachedSizeCallback as rf.c_2
            composerImpl.q(false)
            var sizedModifier = androidx.compose.ui.layout.b_2.b(modifier, onSizeChanged)
            val zoomableState = state.a
            val focusable = ((zoomableState as qg.a0_2).i.value as qg.y_2).a
            // Focus handling is added only when the a flag of state.a's i value is true; the
            // second argument to d_2.b is the negation of forwarder.b.
            if (focusable) {
                sizedModifier = androidx.compose.foundation.d_2.b(
                    androidx.compose.ui.focus.a_2.b(sizedModifier, sg.h_2(forwarder, 0)),
                    !(forwarder.b.value as Boolean), 2
                )
            }
            val semanticsModifier = N4.p.b(sizedModifier, true, qg.r0_2.x)
            val contentReady = state.b
            contentReady.value as Boolean
            // emit the box layout node
            val measurePolicy = n3.s_2.d(f4.c_2.b, true)
            val hash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val materialized = Ia.u0_2.N(composerImpl, semanticsModifier)
            val factory = F4.j_2.b
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            T3.A_2.B(composerImpl, measurePolicy, F4.j_2.f)
            T3.A_2.B(composerImpl, locals, F4.j_2.e)
            val setHash = F4.j_2.g
            if (composerImpl.S || composerImpl.M() != hash) {
                B.B_2.B(hash, composerImpl, hash, setHash)
            }
            T3.A_2.B(composerImpl, materialized, F4.j_2.d)
            val loadedResult = resolved.a
            // hasContent is true for a qg.z0_2 with a non-null painter, or for a qg.B0_2 when
            // state.d holds an ng.j_2 whose d() is true. A null state.d, a null result or any
            // other result type gives false. The value is written to state.b.
            val hasContent = when (loadedResult) {
                is qg.z0_2 -> loadedResult.a != null
                is qg.B0_2 -> {
                    val subSampling = state.d.value as ng.j_2?
                    subSampling?.d() ?: false
                }
                else -> false
            }
            contentReady.value = hasContent
            val localInspection = G4.g1_2.a
            val crossfade: T3.w1_2
            // With the G4.g1_2.a local true, the crossfade is a stored fixed 1F, so the
            // placeholder can never show. Otherwise it animates to 1F once content is ready, or to
            // 0F, over a duration from Bf.d_2.e(resolved.b).
            if (composerImpl.k(localInspection) as Boolean) {
                var cachedProgress = l2.c_2.f(composerImpl, 1411184954, -662257955)
                if (cachedProgress === empty) {
                    cachedProgress = T3.o0_2(1.0F)
                    composerImpl.k0(cachedProgress)
                }
                crossfade = cachedProgress as T3.f0_2
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                composerImpl.Z(1411245280)
                val target = if (contentReady.value as Boolean) 1.0F else 0.0F
                crossfade = d3.i_2.b(target, d3.f_2.p(Bf.d_2.e(resolved.b).toInt(), 0, null, 6), "Crossfade animation", composerImpl, 3072, 20)
                composerImpl.q(false)
            }
            val placeholder = resolved.c
            // The placeholder shows only while one exists and the crossfade is below 1; the result
            // goes into state.c and is read back below.
            val showPlaceholder = placeholder != null && (crossfade.value as Number).toFloat() < 1.0F
            val placeholderShown = state.c
            placeholderShown.value = showPlaceholder
            val placeholderDisposed = c4.m_2.d(arrayOfNulls<Any>(0), null, null, qg.t0_2.x, composerImpl, 3072, 6) as T3.i0_2<Any?>
            composerImpl.Z(-1878998491)
            val disposedChanged = composerImpl.g(placeholderDisposed)
            // This is the same test as for image, applied to state's group at 0x6000. Group 0
            // gives 0x6000 = 24576 after the xor, above 16384, so g(state) decides. Group 0x4000
            // rebuilds through the second clause. Group 0x2000 gives exactly 16384 and keeps the
            // stored effect.
            val stateBits = (0xe000 and dirty) xor 0x6000
            val disposeInvalid = disposedChanged or ((stateBits > 16384 && composerImpl.g(state)) || (dirty and 0x6000) == 16384)
            var cachedDispose = composerImpl.M()
            if (disposeInvalid || cachedDispose === empty) {
                cachedDispose = Fe.C_2(16, state, placeholderDisposed)
                composerImpl.k0(cachedDispose)
            }
            val disposeEffect = cachedDispose as rf.c_2
            composerImpl.q(false)
            T3.A_2.d(state, disposeEffect, composerImpl)
            composerImpl.Z(876843575)
            val showingPlaceholder = placeholderShown.value as Boolean
            var contentLocation: Any = qg.m0_2.a
            val defaultScale = D4.v_2.f
            // The placeholder is drawn only while it shows and placeholderDisposed is false. It
            // gets its own zoom state, placeholderState, which is given the same contentScale,
            // alignment and contentPadding as the main state.
            if (showingPlaceholder && !(placeholderDisposed.value as Boolean)) {
                val placeholderPainter = rememberPainter(placeholder!!, composerImpl)
                val zoomSpec = qg.k0_2(1.0F, qg.A_2.d, 2)
                val placeholderState = com.google.android.gms.internal.play_billing.q0_2.L(zoomSpec, qg.y_2.c, composerImpl, 48, 0)
                placeholderState.d.value = contentScale
                placeholderState.e.value = alignment
                placeholderState.f.value = contentPadding
                val intrinsicSize = placeholderPainter.h()
                // An intrinsic size equal to the canvas size's unspecified starting constant
                // leaves the location at qg.m0_2.a; any other size gives a qg.c0_2 with the
                // default scale and alignment.
                val location: Any = if (intrinsicSize == 9205357640488583168L) {
                    contentLocation
                } else {
                    qg.c0_2(intrinsicSize, defaultScale, defaultAlignment)
                }
                placeholderState.l.value = location
                val transformable = sg.q_2(placeholderState)
                composerImpl.Z(-1878998491)
                val syncInvalid = ((stateBits > 16384 && composerImpl.g(state)) || (dirty and 0x6000) == 16384) or composerImpl.g(placeholderState)
                var cachedSync = composerImpl.M()
                if (syncInvalid || cachedSync === empty) {
                    cachedSync = Fe.C_2(17, state, placeholderState)
                    composerImpl.k0(cachedSync)
                }
                val syncEffect = cachedSync as rf.c_2
                composerImpl.q(false)
                // Fe.C_2(17, state, placeholderState) is rebuilt when state or placeholderState
                // changes, and goes to T3.A_2.c with state and transformable.
                T3.A_2.c(state, transformable, syncEffect, composerImpl)
                val placeholderBase = androidx.compose.ui.Modifier
                val zoomed = me.saket.telephoto.zoomable.a_2.b(placeholderBase, placeholderState, 7, onClick, onLongClick, doubleClickListener, clipToBounds)
                val layered = androidx.compose.ui.graphics.a_2.a(zoomed, qg.q0_2(2, placeholderState))
                C8.i_2.g(placeholderPainter, null, layered, defaultAlignment, defaultScale, alpha, colorFilter, composerImpl,
                    (0x70000 and dirty) or 0x6c30 or (0x380000 and dirty), 0)
            }
            composerImpl.q(false)
            val base = androidx.compose.ui.Modifier
            val forwarded = me.saket.telephoto.zoomable.internal.a_2.a(base, forwarder)
            // The main content gets 0 while the placeholder shows and 7 otherwise; the
            // placeholder's own call above always passes 7.
            val gestures = if (placeholderShown.value as Boolean) 0 else 7
            val zoomableModifier = me.saket.telephoto.zoomable.a_2.b(forwarded, state.a, gestures, onClick, onLongClick, doubleClickListener, clipToBounds)
            val current = resolved.a
            // A null result emits an empty box with Modifier and draws nothing else.
            if (current == null) {
                composerImpl.Z(1414737709)
                n3.s_2.a(base, composerImpl, 6)
                composerImpl.q(false)
            } else if (current is qg.z0_2) {
                composerImpl.Z(1414834615)
                val loadedState = zoomableState as qg.a0_2
                // For a painter result, the location comes from the painter's size. No painter
                // gives qg.n0_2.a, and the unspecified constant keeps qg.m0_2.a. Any other size
                // gives a qg.c0_2 with the default scale and alignment. A null painter is drawn as
                // qg.j_2.y0.
                loadedState.c.value = true
                val painter = current.a
                val size: l4.k_2? = if (painter != null) l4.k_2(painter.h()) else null
                if (size == null) {
                    contentLocation = qg.n0_2.a
                } else {
                    val packed = size.a
                    if (packed != 9205357640488583168L) {
                        contentLocation = qg.c0_2(packed, defaultScale, defaultAlignment)
                    }
                }
                loadedState.l.value = contentLocation
                val loaded = current.a
                val painterToDraw = rememberPainter(loaded ?: qg.j_2.y0, composerImpl)
                // Drawn at crossfade times alpha, so a crossfade of 0.5F with alpha 0.8F draws at
                // 0.4F, and the full alpha is reached once the crossfade ends.
                C8.i_2.g(painterToDraw, null, zoomableModifier, defaultAlignment, defaultScale,
                    (crossfade.value as Number).toFloat() * alpha, colorFilter, composerImpl,
                    (dirty and 0x70) or 0x6c00 or (0x380000 and dirty), 0)
                composerImpl.q(false)
            } else if (current is qg.B0_2) {
                composerImpl.Z(1415453158)
                val source = current.a
                val imageOptions = current.b
                composerImpl.Z(-1739799410)
                val defaultDecoder = ng.m_2.b
                composerImpl.Z(655565057)
                val zoomChanged = composerImpl.g(zoomableState)
                var cachedTransformation = composerImpl.M()
                // ng.y_2(zoomableState, 0) is rebuilt whenever g(zoomableState) is true. T3.A_2.A
                // keeps the latest one in transformationState, and the ng.j_2 below reads that
                // value only when it is created.
                if (zoomChanged || cachedTransformation === empty) {
                    cachedTransformation = ng.y_2(zoomableState, 0)
                    composerImpl.k0(cachedTransformation)
                }
                val transformation = cachedTransformation as rf.a_2
                composerImpl.q(false)
                composerImpl.Z(-928375270)
                val transformationState = T3.A_2.A(transformation, composerImpl)
                composerImpl.Z(1184578467)
                composerImpl.Z(655565057)
                val sourceChanged = composerImpl.g(source)
                var cachedSubSampling = composerImpl.M()
                // The sub-sampling state and the decoder holder are both rebuilt only when
                // g(source) is true, and the holder restarts at null, so a new source never sees
                // the previous decoder.
                if (sourceChanged || cachedSubSampling === empty) {
                    val currentTransformation = transformationState.value as rf.a_2
                    cachedSubSampling = ng.j_2(source, currentTransformation)
                    composerImpl.k0(cachedSubSampling)
                }
                val subSamplingState = cachedSubSampling as ng.j_2
                composerImpl.q(false)
                composerImpl.Z(-957687349)
                val decoderState = T3.A_2.A(defaultDecoder, composerImpl)
                composerImpl.Z(655565057)
                val sourceChanged2 = composerImpl.g(source)
                var cachedRegion = composerImpl.M()
                if (sourceChanged2 || cachedRegion === empty) {
                    cachedRegion = T3.A_2.u(null)
                    composerImpl.k0(cachedRegion)
                }
                val regionDecoderState = cachedRegion as T3.i0_2<Any?>
                composerImpl.q(false)
                // Decoding is set up only when the G4.g1_2.a local is false. ng.u is launched
                // through T3.A_2.f keyed on source, and an ng.v_2 effect is registered on source.
                // The launch block is rebuilt when the holder, source, context, options or decoder
                // state change.
                if (!(composerImpl.k(localInspection) as Boolean)) {
                    val decoderContext = composerImpl.k(localContext) as Context
                    composerImpl.Z(1763099184)
                    val launchInvalid = composerImpl.g(regionDecoderState) or composerImpl.i(source) or composerImpl.i(decoderContext) or
                        composerImpl.g(imageOptions) or composerImpl.g(decoderState)
                    var cachedLaunch = composerImpl.M()
                    if (launchInvalid || cachedLaunch === empty) {
                        cachedLaunch = ng.u(source, decoderContext, imageOptions, regionDecoderState, decoderState, null)
                        composerImpl.k0(cachedLaunch)
                    }
                    val launchBlock = cachedLaunch as rf.e_2
                    composerImpl.q(false)
                    T3.A_2.f(composerImpl, source, launchBlock)
                    composerImpl.Z(655565057)
                    val regionChanged = composerImpl.g(regionDecoderState)
                    var cachedRelease = composerImpl.M()
                    if (regionChanged || cachedRelease === empty) {
                        cachedRelease = ng.v_2(regionDecoderState, 0)
                        composerImpl.k0(cachedRelease)
                    }
                    val releaseEffect = cachedRelease as rf.c_2
                    composerImpl.q(false)
                    T3.A_2.d(source, releaseEffect, composerImpl)
                }
                val decoder = regionDecoderState.value as og.A_2?
                composerImpl.q(false)
                // The holder's current decoder, null until one is set, is copied into
                // subSamplingState.f before subSamplingState.a runs.
                subSamplingState.f.value = decoder
                composerImpl.q(false)
                subSamplingState.a(composerImpl, 0)
                composerImpl.Z(655565057)
                val sourceChanged3 = composerImpl.i(source)
                var cachedClose = composerImpl.M()
                if (sourceChanged3 || cachedClose === empty) {
                    cachedClose = D4.w0_2(28, source)
                    composerImpl.k0(cachedClose)
                }
                val closeEffect = cachedClose as rf.c_2
                composerImpl.q(false)
                T3.A_2.d(source, closeEffect, composerImpl)
                composerImpl.q(false)
                composerImpl.Z(655565057)
                val zoomChanged2 = composerImpl.g(zoomableState)
                var cachedReset = composerImpl.M()
                if (zoomChanged2 || cachedReset === empty) {
                    cachedReset = ng.x_2(zoomableState, 0)
                    composerImpl.k0(cachedReset)
                }
                val resetEffect = cachedReset as rf.c_2
                composerImpl.q(false)
                T3.A_2.d(zoomableState, resetEffect, composerImpl)
                val imageInfo = subSamplingState.b()
                // The location comes from subSamplingState.b(). Null gives qg.n0_2.a, and the
                // unspecified constant keeps qg.m0_2.a. Anything else gives a qg.c0_2 built with
                // D4.v_2.g and f4.a_2.a instead of the defaults used for painters.
                val size: l4.k_2? = if (imageInfo != null) l4.k_2(Ia.u0_2.h0(imageInfo.a)) else null
                if (size == null) {
                    contentLocation = qg.n0_2.a
                } else {
                    val packed = size.a
                    if (packed != 9205357640488583168L) {
                        contentLocation = qg.c0_2(packed, D4.v_2.g, f4.a_2.a)
                    }
                }
                (zoomableState as qg.a0_2).l.value = contentLocation
                composerImpl.q(false)
                subSamplingState.h.value = false
                composerImpl.Z(-1878998491)
                val stateInvalid = (stateBits > 16384 && composerImpl.g(state)) || (dirty and 0x6000) == 16384
                val syncInvalid = composerImpl.g(subSamplingState) or stateInvalid
                var cachedSync = composerImpl.M()
                if (syncInvalid || cachedSync === empty) {
                    cachedSync = Fe.C_2(18, state, subSamplingState)
                    composerImpl.k0(cachedSync)
                }
                val syncEffect = cachedSync as rf.c_2
                composerImpl.q(false)
                T3.A_2.c(state, subSamplingState, syncEffect, composerImpl)
                // Drawn at crossfade times alpha, like the painter case. The colorFilter group is
                // shifted down six bits, from 0x380000 to 0xe000.
                I2.g_2.s(subSamplingState, zoomableModifier, (crossfade.value as Number).toFloat() * alpha, colorFilter, composerImpl,
                    (dirty and 0x70) or (0xe000 and (dirty shr 6)))
                composerImpl.q(false)
            } else {
                composerImpl.Z(1416141420)
                composerImpl.q(false)
            }
            // This q(true) pairs with the d0 call that began the box node above.
            composerImpl.q(true)
        }
        // qg.u0_2 receives every original argument, both changed words included.
        composerImpl.s()?.d = qg.u0_2(image, modifier, state, alpha, colorFilter, alignment, contentScale, onClick, onLongClick,
            doubleClickListener, clipToBounds, contentPadding, changed, changed1)
    }

    /**
     * Walks the entries z(path) returns; if z throws FileNotFoundException, the call ends quietly.
     * For each entry whose H(child).c is true, the method first recurses into it and then calls g
     * on it, so nested entries are handled before their parent. path itself is never passed to g.
     */
    @JvmStatic
    fun deleteRecursively(fileSystem: Kg.t_2, path: Kg.I_2) {
        val children = try {
            fileSystem.z(path)
        } catch (e: FileNotFoundException) {
            return
        }
        // Only the first IOException is kept. Later ones are dropped, and every remaining child is
        // still tried before the kept one is thrown. FileNotFoundException is an IOException, so a
        // child that vanished mid-walk ends its own recursion quietly, and only a failure from g
        // on it is recorded.
        var error: IOException? = null
        for (child in children) {
            try {
                if (fileSystem.H(child).c) {
                    deleteRecursively(fileSystem, child)
                }
                fileSystem.g(child)
            } catch (e: IOException) {
                if (error == null) error = e
            }
        }
        if (error != null) throw error
    }
}
