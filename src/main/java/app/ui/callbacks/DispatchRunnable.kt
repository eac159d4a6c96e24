/*
 * Bundles many unrelated small actions into one function object. The constructor stores an integer
 * selector, a target and an argument, and each invoke casts both to the types its branch expects
 * and runs that branch. Most branches return Unit; branches 3, 14, 15, 16 and 27 return a computed
 * value, and 17 and 20 return true. A mismatched id, target and argument is not detected at
 * construction; it fails with a ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks
import T3.*
import l4.*

import A2.d_2
import C3.A_2
import D0.K_2
import D0.U_2
import D0.y1_2
import D4.L_2
import E6.l_2
import E6.p
import F6.s_2
import H1.U0_2
import H1.r0_2
import H3.H0_2
import L3.A0_2
import L3.c1_2
import L3.e1_2
import L3.y0_2
import L3.z0_2
import Mf.D_2
import Mf.G_2
import P3.D3_2
import P3.E6_2
import P3.F4_2
import P3.G4_2
import P3.I4
import P3.j2
import P3.p6_2
import Q3.b0_2
import Q3.e0_2
import Q3.x_2
import T3.i0_2
import Xf.v_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import android.webkit.WebView
import androidx.lifecycle.C_2
import d5.o_2
import java.nio.ByteBuffer
import k4.B_2
import k4.k_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.KSerializer
import app.camera.quirks.Z_2
import app.tasks3.X_2
import d5.b
import d5.a

/**
 * Runs one of several actions, chosen by [id], on a target object and an argument.
 */
class DispatchRunnable(
    val id: Int,
    val target: Any?,
    val arg: Any?
) : () -> Any? {

    /**
     * Builds a branch-6 instance; the Boolean is never read.
     */
    constructor(navigatorState: p, entry: l_2, unused: Boolean) : this(6, navigatorState, entry)

    /**
     * Takes the block first and the id last and stores the block as arg, which is where branches
     * 0, 1, 13 and 25 expect it.
     */
    constructor(block: () -> Any?, target: Any?, id: Int) : this(id, target, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            // Post the callback to the web view's message queue
            0 -> {
                // Branch 0 does not run the block here; it posts a d_2 built from 6, the view and
                // the block, so the work happens later on the view's UI thread.
                val webView: View = target as WebView
                val event = arg as () -> Any?
                webView.post(d_2(6, webView, event))
            }
            // Store the callback's result in the captured reference
            1 -> {
                // Branch 1 lets a caller read a block's result afterwards through a shared
                // ObjectRef; the result, even null, replaces the previous element.
                val result = (arg as () -> Any?).invoke()
                (target as Ref.ObjectRef<Any?>).element = result
            }
            2 -> {
                // Branch 2 forwards the argument to the function held in the listener's d field.
                val listener = target as A3.e_2
                val result = arg as A3.h_2
                listener.d.invoke(result)
            }
            3 -> {
                // Branch 3 evaluates the block, requires an L_2, passes it through the target's y
                // and then C9.a_2.G, and returns the outcome wrapped in o_2.
                val value = (arg as () -> Any?).invoke() as L_2
                val l = C9.a_2.G((target as E3.f_2).y(value))
                return o_2(l)
            }
            // Send the intent of a text classification action
            4 -> {
                val textClassification = arg as TextClassification
                // The request code comes from the text's hash, so distinct texts usually get
                // distinct PendingIntents; a null text uses 0. This local shadows the class's id.
                val id = textClassification.text?.hashCode() ?: 0
                val pendingIntent = PendingIntent.getActivity(
                    target as Context,
                    id,
                    textClassification.intent,
                    201326592
                )
                // From API 34 the send carries an options bundle built from makeBasic through
                // A_2.e, and a cancelled intent is only logged. On older releases send is called
                // without options and without a catch.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(A_2.e(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                } else {
                    pendingIntent.send()
                }
            }
            5 -> {
                // Branch 5 reads h() from the pair's c and d, packs them into v_2 with two zeros
                // and hands the result to the target function.
                val pair = arg as p6_2
                val first = pair.c.h()
                val second = pair.d.h()
                val bundle = v_2(first, second, 0, 0)
                (target as (Any?) -> Any?).invoke(bundle)
            }
            // Drop the entry and everything after it from the back stack
            6 -> {
                val handler = target as p
                val item = arg as l_2
                // Holding handler.a makes the read of the back stack and the write of the trimmed
                // list one step against other users of the same lock.
                synchronized(handler.a) {
                    val backStack = handler.b_3
                    val newList = ArrayList<l_2>()
                    // Copies entries up to, but not including, the first one equal to item. For
                    // example, [A, B, C, D] with item C becomes [A, B]. If item is absent, every
                    // entry is kept.
                    for (element in backStack.value as Iterable<l_2>) {
                        if (element == item) {
                            break
                        }
                        newList.add(element)
                    }
                    backStack.k(null, newList)
                }
            }
            7 -> {
                // Branch 7 calls the argument only when the target yields a non-null builder;
                // otherwise it does nothing.
                val builder = (target as U_2).a.a() as K_2?
                if (builder != null) {
                    (arg as (Any?) -> Any?).invoke(builder)
                }
            }
            8 -> {
                val popup = target as s_2
                val key = arg as l_2
                popup.e(key, false)
            }
            9 -> {
                val chat = target as H1.i_2
                val msg = arg as r0_2
                // Branch 9 hands a c_2 built from the chat and message to G_2.C, together with
                // chat.z0 and the value 3.
                G_2.C(chat.z0, null, null, H1.c_2(chat, msg, null), 3)
            }
            10 -> {
                // Branch 10 passes the fixed VOICE_MODE_CAMERA_FLIPPED value to i before handing
                // the argument to d on the result of e().
                val owner = g.c_2.VOICE_MODE_CAMERA_FLIPPED
                val conn = target as U0_2
                conn.i(owner)
                conn.e().d(arg as C_2)
            }
            11 -> {
                // Branch 11 does nothing when the target's f is set; otherwise it calls B_2.l1
                // with O0 only if the argument's U0 has G0 set.
                if (!(target as I3.U_2).f) {
                    val sw = (arg as H0_2).U0
                    if (sw.G0) {
                        B_2.l1(sw.O0)
                    }
                }
            }
            12 -> {
                val cfg = target as Ic.g_2
                cfg.d(arg as C_2)
            }
            13 -> {
                val manager = target as Kd.l_2
                // Branch 13 runs the argument before the manager's c callback, so c sees whatever
                // the argument changed.
                val func = arg as () -> Any?
                func.invoke()
                manager.c.invoke()
            }
            // Magnifier center for a selection handle; 9205357640488583168L is the unspecified offset
            14 -> {
                // The size is a packed Long taken from the state holder's value.
                val size = ((arg as i0_2<*>).value as d5.s_2).a
                val wf = target as y0_2
                // Branch 14 gives the unspecified value when there is no selection or no handle.
                // Otherwise the mapped handle index 1 centres on selection.a, index 2 on
                // selection.b, and index 3 throws.
                val selection = wf.j()
                val j = if (selection == null) {
                    9205357640488583168L
                } else {
                    val handle = wf.i()
                    val index = if (handle == null) -1 else z0_2.`$SwitchMap$x3$X_2`[handle.ordinal]
                    when (index) {
                        -1 -> 9205357640488583168L
                        1 -> A0_2.b(wf, size, selection.a)
                        2 -> A0_2.b(wf, size, selection.b)
                        3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The packed Long is wrapped by l4.e_2 before it is returned.
                return l4.e_2(j)
            }
            // Magnifier center for a text field handle, unspecified when dragged too far from the line
            15 -> {
                val size = ((arg as i0_2<*>).value as d5.s_2).a
                val tv = target as c1_2
                val dragPosition = tv.j()
                // Each missing input returns the unspecified value early: no drag position, null
                // or empty text, no handle, no layout result or no text content.
                val j = run {
                    if (dragPosition == null) {
                        return@run 9205357640488583168L
                    }
                    val text = tv.m()
                    if (text == null || text.Y.length == 0) {
                        return@run 9205357640488583168L
                    }
                    val handle = tv.q.value as X_2?
                    val index = if (handle == null) -1 else e1_2.`$SwitchMap$x3$X_2`[handle.ordinal]
                    if (index == -1) {
                        return@run 9205357640488583168L
                    }
                    val l = when (index) {
                        // Indices 1 and 2 take the upper 32 bits of tv.n().b and index 3 the lower
                        // 32. For example, 0x0000000500000009 gives 5 for 1 or 2 and 9 for 3.
                        1, 2 -> tv.n().b shr 32
                        3 -> tv.n().b and 0xFFFFFFFFL
                        else -> throw NoWhenBranchMatchedException()
                    }.toInt()
                    val layoutResult = tv.d?.d() ?: return@run 9205357640488583168L
                    val charSequence = tv.d?.a?.a ?: return@run 9205357640488583168L
                    // The mapped offset is clamped into the text so the line lookup stays in
                    // range; for example, 12 on a 10-character text becomes 10.
                    val offset = tv.b.m(l).coerceIn(0, charSequence.Y.length)
                    // The X coordinate is the float whose bits sit in the upper half of the packed
                    // Long returned by d.
                    val dragX = java.lang.Float.intBitsToFloat(
                        (layoutResult.d(dragPosition.a) shr 32).toInt()
                    )
                    val textLayout = layoutResult.a
                    val paragraph = textLayout.b_3
                    val line = paragraph.d(offset)
                    val lineStart = textLayout.f(line)
                    val lineEnd = textLayout.g(line)
                    // centerX follows the drag but is clamped to the line's horizontal span; min
                    // and max allow the two line ends to come in either order.
                    val centerX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                    // With a non-zero size, a drag more than half the upper 32-bit value of size
                    // away from the clamped X gives no centre. For example, 200 with dragX 350
                    // clamped to 200 gives 150 > 100, so the result is unspecified.
                    if (!d5.s_2.b(size, 0L) && abs(dragX - centerX) > (size shr 32).toInt() / 2) {
                        return@run 9205357640488583168L
                    }
                    val top = paragraph.f(line)
                    val bottom = paragraph.b(line)
                    // centerY is the line's vertical midpoint; for example, top 40 and bottom 60
                    // give 50. The float bits of X fill the upper 32 bits, and those of Y are
                    // masked into the lower 32 so a negative Y's sign bits do not overwrite X.
                    val centerY = ((bottom - top) / 2) + top
                    (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                }
                return l4.e_2(j)
            }
            16 -> {
                val function = target as L8.l_2
                val sch = arg as KSerializer<*>
                // Branch 16 returns l8.a_2.P applied to the target function and the serializer.
                return l8.a_2.P(function, sch)
            }
            17 -> {
                val coordinate = target as F4_2
                // Branch 17 launches D3_2 through G_2.C on the argument only if the target's e.d
                // accepts PartiallyExpanded; it returns true either way.
                if (coordinate.e.d.invoke(G4_2.PartiallyExpanded) as Boolean) {
                    G_2.C(arg as D_2, null, null, D3_2(coordinate, null), 3)
                }
                return true
            }
            18 -> {
                val transition = arg as j2
                val targetState = transition.a
                val anchors = target as I4
                // Branch 18 acts only when the anchors differ from the transition's state a. It
                // then passes an o_2 built from 21 and the anchors to cf.z_2.m0 with transition.b,
                // and calls c on the callback if one is present.
                if (anchors != targetState) {
                    cf.z_2.m0(transition.b, Af.o_2(21, anchors))
                    val callback = transition.c
                    if (callback != null) {
                        callback.c()
                    }
                }
            }
            // Remove the accessibility listeners from the manager
            19 -> {
                val listener = target as e0_2
                val manager = arg as AccessibilityManager
                // The state-change listener is always removed; the touch-exploration listener w0,
                // and from API 33 x0, are removed only when non-null.
                manager.removeAccessibilityStateChangeListener(listener)
                val listener2 = listener.w0
                if (listener2 != null) {
                    manager.removeTouchExplorationStateChangeListener(listener2)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val listener3 = listener.x0
                    if (listener3 != null) {
                        b0_2.b(manager, H3.o_2.d(listener3))
                    }
                }
            }
            20 -> {
                val callback = arg as E6_2
                // Branch 20 passes an x_2 built from the callback to G_2.C on the target and
                // returns true.
                G_2.C(target as D_2, null, null, x_2(callback, null), 3)
                return true
            }
            21 -> {
                val function = target as (Any?) -> Any?
                val name = arg as D0.B_2
                function.invoke(name)
            }
            22 -> {
                val function = target as (Any?, Any?) -> Any?
                val borders = arg as F0.C_2
                // Branch 22 calls the target with the argument and the fixed D0.r0_2.a value.
                val layout = D0.r0_2.a
                function.invoke(borders, layout)
            }
            23 -> {
                val popup = target as (Any?) -> Any?
                val key = arg as k_2
                // Branch 23 calls the target with null before passing the key to k_2.a.
                popup.invoke(null)
                k_2.a(key)
            }
            // Toggle mute from the current player volume and report the new state
            24 -> {
                val controller = target as V1.l_2
                val player = controller.a as V1.b_2
                // mute is true when the volume is non-zero, so a sounding player is muted and a
                // silent one unmuted; the same Boolean then goes to the argument.
                val mute = player.a().volume != 0f
                controller.a(mute)
                val function = arg as (Any?) -> Any?
                function.invoke(mute)
            }
            25 -> {
                val callback = arg as () -> Any?
                val coordinate = target as E6_2
                // Branch 25 runs the argument before calling a() on the target.
                callback.invoke()
                coordinate.a()
            }
            26 -> {
                val ctx = target as (Any?) -> Any?
                val text = arg as y1_2
                ctx.invoke(text)
            }
            // Decode the image source into a drawable
            27 -> {
                val directOffset = arg as kotlin.jvm.internal.Ref.BooleanRef
                val next = target as T7.f_2
                var bis = next.a
                // When next.c is set and t matches either T7.g_2 value at offset 0, the source is
                // rewrapped through U7.b_2 and Kg.b_2.c before decoding.
                if (next.c) {
                    val source = bis.c0()
                    if (source.t(0L, T7.g_2.b) || source.t(0L, T7.g_2.a)) {
                        bis = ne.b_2.h(Kg.b_2.c(U7.b_2(bis.c0())), bis.T())
                    }
                }
                // use closes bis once decoding finishes or throws.
                val intrinsic = bis.use {
                    // If Z_2.W yields no source, the whole stream is buffered. J(Long.MAX_VALUE)
                    // requests everything, then a direct ByteBuffer sized to the buffer's Y is
                    // filled until q() reports true. It is flipped so ImageDecoder reads from the
                    // start.
                    val src = Z_2.W(bis, next.b, true) ?: bis.c0().use { buffered ->
                        buffered.J(Long.MAX_VALUE)
                        val byteBuffer = ByteBuffer.allocateDirect(buffered.a().Y.toInt())
                        while (!buffered.a().q()) {
                            buffered.a().read(byteBuffer)
                        }
                        byteBuffer.flip()
                        ImageDecoder.createSource(byteBuffer)
                    }
                    // The Q7.B_2 built from next, directOffset and 1 is the header listener for
                    // decoding; the drawable is this branch's return value.
                    ImageDecoder.decodeDrawable(src, Q7.B_2(next, directOffset, 1))
                }
                return intrinsic
            }
            28 -> {
                val offset = arg as o1.i_2
                val state = target as (Any?) -> Any?
                state.invoke(offset)
            }
            else -> {
                // Any id above 28 or below 0 lands here and calls the target with the argument's Y
                // field.
                val state = target as (Any?) -> Any?
                val event = arg as W0.f_2
                state.invoke(event.Y)
            }
        }
        return Unit
    }
}
