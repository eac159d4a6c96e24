/*
 * Runs many unrelated one-argument callbacks through one class: the integer kind picked at
 * construction selects the branch of invoke that runs, and the two captured values carry whatever
 * that branch needs. Each branch casts argument, captured and captured2 to the types it expects,
 * so an instance built with a mismatched kind and captured values fails with a ClassCastException
 * only when invoked. Most branches return Unit after drawing, updating state holders, registering
 * observers or forwarding an event to a captured function, while a few return a built value.
 * Branch 22 creates a kind 23 instance, so the two work as a pair: 22 builds an outline and 23
 * draws it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose
import T3.*
import o4.*
import l4.*
import m4.*

import D0_2.*
import E6.D_2
import E6.F_2
import E6.I_2
import E6.N
import E6.T_2
import F4.V
import F4.a
import G4.J0_2
import G4.t1_2
import L3.B0_2
import L3.O_2
import L3.y0_2
import Mf.G_2
import P3.D1_2
import P3.E5
import P3.E6_2
import P3.F3_2
import P3.F4_2
import P3.J2_2
import P3.O5_2
import P3.e2_2
import P3.i6_2
import P3.z5_2
import Q3.b0_2
import Q3.e0_2
import S3.Y_2
import T3.i0_2
import T3.w1_2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import d3.H0_2
import draft.DraftScreen
import draft.DraftState
import draftfield.DraftMode
import draftfield.DraftOptions
import draftfield.FlowDraftContent
import draftfield.SavedDraft
import entryrows.ActionEntryRow
import events.VideoActionEvent
import inforows.InfoEntryRow
import java.util.Locale
import listfooter.SectionListFooter
import m4.W_2
import m4.a0_2
import m4.o0_2
import m4.q0_2
import m4.w0_2
import app.video.model.ImageSource
import app.video.model.MainMedia
import origins.ActionOrigin
import app.camera.quirks.D0_2
import sections.ActionEntry
import sections.InfoEntry
import sections.SectionList
import app.video.model.FailedVideoState
import video.ImageSourceSelected
import app.video.model.InProgressVideoState
import app.video.model.OnPermissionResult
import app.video.model.PermissionsAction
import app.video.model.SuccessVideoState
import video.VideoAction
import video.VideoItem
import video.VideoState
import app.tasks3.G0_2
import m4.b
import d5.u0
import d5.d0
import d5.b
import d5.a
import j4.x
import j4.h
import j4.a
import F4.x
import E6.Y
import E6.Z
import E6.b_3

// Several lambda bodies share this class; [kind] selects which one runs.
class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val captured2: Any?,
) : (Any?) -> Any? {

    /**
     * Stores scaleState and sizeState under kind 21, in the order branch 21 casts them.
     */
    constructor(style: E5, scaleState: H0_2, sizeState: i0_2<Any?>) : this(21, scaleState, sizeState)

    /**
     * Keeps only focusRequester and controller, under kind 11, in the order branch 11 casts them.
     */
    constructor(
        enabled: Boolean,
        text: String,
        label: String,
        description: String,
        focusRequester: K.j_2,
        controller: t1_2,
    ) : this(11, focusRequester, controller)

    /**
     * Any kind outside 0 to 28, including negative values, reaches the final URI branch.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {

        0 -> {
            val drawScope = argument as o4.f_2
            val canvas = m4.c_2.a(drawScope.v0().i())
            // The captured graphics object is pointed at this pass's canvas on every call, before
            // anything is drawn with it.
            val graphics = captured as Eh.a_2
            graphics.c = canvas
            graphics.g = Gh.a_2(null, canvas)
            // A null icon value skips all drawing, but the canvas assignments above still happen.
            val value = (captured2 as FormulaState).icon.value as D0_2?
            if (value != null) {
                // Transform and color are saved here and restored after drawing, so the scaling
                // and foreground change do not carry over to later draws through the same graphics
                // object.
                val savedTransform = graphics.d()
                val savedColor = graphics.b()
                val size = value.b
                val scale = size.toDouble()
                graphics.e(scale, scale)
                val foreground = value.d
                if (foreground != null) {
                    graphics.f(foreground)
                } else {
                    // A null foreground falls back to D0_2.e, so the color always changes before
                    // the box is drawn.
                    graphics.f(D0_2.e)
                }
                val insets = value.c
                // Both inset components are divided by size, the same factor passed to graphics.e
                // above.
                val offsetX = insets.b / size
                val offsetY = insets.a / size
                val box = value.a
                // The vertical offset also adds box.e on top of the scaled inset.
                box.c(graphics, offsetX, offsetY + box.e)
                graphics.h(savedTransform)
                graphics.f(savedColor)
            }
            Unit
        }

        1 -> {
            // A non-null incoming state passes through unchanged; only a null one is rebuilt.
            var state = argument as DraftState?
            if (state == null) {
                val saved = captured as SavedDraft?
                state = if (saved != null) {
                    // A restored draft takes its title, description, content and options from the
                    // captured SavedDraft, with both flags false.
                    DraftState(false, saved.title, saved.description, saved.content, saved.options, false)
                } else {
                    null
                }
                if (state == null) {
                    val defaultSource = (captured2 as DraftScreen).defaultSource
                    val flow = ne.b_2.c0(defaultSource)
                    val content = FlowDraftContent(flow)
                    val options = DraftOptions(DraftMode.BASIC, true, true)
                    // Without a saved draft, a fresh state is built from the screen's default
                    // source, with empty text, BASIC mode and the first flag true.
                    state = DraftState(true, "", "", content, options, false)
                }
            }
            Pf.C_2.c(state)
        }

        2 -> {
            val builder = argument as T_2
            val options = builder.a
            // Both option fields are reset on every call, before the destination type is checked.
            options.g = 0
            options.h = 0
            val destination = captured as F_2
            if (destination is I_2) {
                val hierarchy = D_2.c(destination).iterator()
                // Walks the destination hierarchy; meeting an entry equal to the current entry's Z
                // stops the walk with the builder left as is, while running out of entries sets d
                // from the graph, f to false and g to true.
                while (true) {
                    val controller = captured2 as E6.r_2
                    if (!hierarchy.hasNext()) {
                        val graph = controller.b.h()
                        builder.d = E6.H_2.a(graph).Y.b_3
                        builder.f = false
                        builder.g = true
                        break
                    }
                    val entry = hierarchy.next()
                    val current = controller.b.g()
                    if (entry == current?.Z) break
                }
            }
            Unit
        }

        3 -> {
            val onChanged = captured as w1_2
            val consumer = captured2 as F6.j_2
            // The result of F6.p is returned instead of Unit.
            F6.p(1, onChanged, consumer)
        }

        4 -> {
            val controller = captured as N
            val owner = captured2 as LifecycleOwner
            val impl = controller.b
            // The observer moves only when the owner changes; removing it from the previous
            // lifecycle first keeps it from staying on the old owner's lifecycle.
            if (owner != impl.n) {
                val previousOwner = impl.n
                val observer = impl.r
                previousOwner?.lifecycle?.removeObserver(observer)
                impl.n = owner
                owner.lifecycle.addObserver(observer)
            }
            F6.F_2()
        }

        5 -> {
            val listScope = argument as p3.u
            // Each section adds an optional title header and then its rows; a null title or null
            // entries list adds nothing for that part.
            for (section in (captured as SectionList).sections) {
                val title = section.title
                if (title != null) {
                    val header = SectionTitleContent(title, 1)
                    // Each item kind is wrapped with its own fixed integer key, so headers, action
                    // rows and info rows stay distinct.
                    p3.u_b(listScope, null, b4.d_2(-1312742203, header, true), 3)
                }
                val entries = section.entries
                if (entries != null) {
                    for (entry in entries) {
                        when (entry) {
                            is ActionEntry -> {
                                val onAction = captured2 as (Any?, Any?) -> Any?
                                val row = ActionEntryRow(onAction, entry, 1)
                                p3.u_b(listScope, null, b4.d_2(811008643, row, true), 3)
                            }

                            is InfoEntry -> {
                                val row = InfoEntryRow(3, entry)
                                p3.u_b(listScope, null, b4.d_2(1524154362, row, true), 3)
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // The footer is always appended last, even when there are no sections.
            p3.u_b(listScope, null, SectionListFooter.content, 3)
            Unit
        }

        6 -> {
            val offset = argument as l4.e_2
            val transform = captured as V2.a_2
            // The offset is mapped through the transform's current value; the callback receives
            // the original offset first and the mapped one second.
            val mapped = W_2.b(offset.a, (transform.a.value as W_2).a)
            val mappedOffset = l4.e_2(mapped)
            (captured2 as (Any?, Any?) -> Any?).invoke(offset, mappedOffset)
            Unit
        }

        7 -> {
            val text = argument as Q4.i_2
            val pointerInput = captured2 as J0_2
            val block = O_2(pointerInput, text, null)
            // The block is launched on the captured scope with the UNDISPATCHED option.
            G_2.C(captured as Mf.D_2, null, Mf.E_2.UNDISPATCHED, block, 1)
            Unit
        }

        8 -> {
            // The manager is updated before the callback runs, so the callback sees the manager
            // already holding the new selection, which may be null.
            val selection = argument as L3.G_2?
            (captured as y0_2).p(selection)
            (captured2 as (Any?) -> Any?).invoke(selection)
            Unit
        }

        9 -> {
            val menu = argument as z3.a_2
            menu.a()
            val copy = G0_2.Copy
            val manager = captured as y0_2
            val hasSelection = manager.l()
            val copyAction = L3.P_2(manager, 5)
            val context = captured2 as Context
            val resources = context.resources
            val copyItem = B0_2(copyAction, null, 0)
            // Copy is added only when the manager reports a selection.
            if (hasSelection) {
                x3.B0_2.d(menu, copy.b(), copy.c(resources), copy.a(), copyItem)
            }
            val selectAll = G0_2.SelectAll
            val coordinates = manager.n()
            val registrar = manager.a
            val selectables = registrar.e(coordinates)
            // Starts true, so an empty selectables list hides Select All.
            var entireContentSelected = true
            if (!selectables.isEmpty()) {
                val size = selectables.size
                for (index in 0 until size) {
                    val selectable = selectables[index] as L3.s_2
                    val text = selectable.i()
                    // Empty texts are skipped and never block Select All.
                    if (text.Y.length != 0) {
                        val selection = registrar.a().e(selectable.a) as L3.G_2?
                        if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.Y.length) {
                            entireContentSelected = false
                            break
                        }
                    }
                }
            }
            val selectAllAction = L3.P_2(manager, 6)
            val closeAction = L3.P_2(manager, 7)
            val resources2 = context.resources
            // The Select All item takes closeAction as its first action and selectAllAction as its
            // second.
            val selectAllItem = B0_2(closeAction, selectAllAction, 0)
            if (!entireContentSelected) {
                x3.B0_2.d(menu, selectAll.b(), selectAll.c(resources2), selectAll.a(), selectAllItem)
            }
            menu.a()
            Unit
        }

        10 -> {
            // Positions 0 and 1 hold nullable Long bounds, 2 and 3 the Int ends of the year range
            // with step 1, and 4 the mode; the built D1_2 is returned.
            val params = argument as List<*>
            val startMillis = params[0] as Long?
            val endMillis = params[1] as Long?
            val yearRange = xf.n_2(params[2] as Int, params[3] as Int, 1)
            val mode = params[4] as Int
            D1_2(startMillis, endMillis, yearRange, mode, captured as P3.H0_2, captured2 as Locale)
        }

        11 -> {
            val semantics = argument as N4.C_2
            // N4.z_2.h runs with 6 before the item built from the focus requester and controller
            // is attached.
            N4.z_2.h(semantics, 6)
            val focusRequester = captured as K.j_2
            val controller = captured2 as t1_2
            N4.z_2.b(semantics, A1.a_2(focusRequester, controller))
            Unit
        }

        12 -> {
            val view = captured as View
            val onDispose = captured2 as () -> Any?
            val listener = e2_2(view, onDispose)
            L3.T_2(1, listener)
        }

        13 -> {
            val drawScope = argument as V
            drawScope.a()
            // R0 is asserted non-null, so drawing throws a NullPointerException when it is absent.
            val colorState = (captured2 as J2_2).R0!!
            val color = (colorState.d() as m4.A_2).a
            val brush = w0_2(color)
            o4.f_2.L(drawScope, captured as m4.j_2, brush, 0.0f, null, 60)
            Unit
        }

        14 -> {
            val layer = argument as q0_2
            val height = (captured as F4_2).e.j.h()
            // The layer's height is read as a float from the low 32 bits of K0.
            val layerHeight = Float.fromBits((layer.K0 and 0xffffffffL).toInt())
            // NaN values and a zero layer height are skipped; layerHeight is the divisor below.
            if (!height.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                val fraction = ((captured2 as d3.e_2).d() as Number).toFloat()
                layer.i(F3_2.d(layer, fraction))
                layer.j(F3_2.e(layer, fraction))
                // For height 100 and layer height 50, the second value is (100 + 50) / 50 = 3.0.
                layer.n(o0_2.i(0.5f, (height + layerHeight) / layerHeight))
            }
            Unit
        }

        15 -> {
            val semantics = argument as N4.C_2
            N4.z_2.l(semantics, 1.0f)
            N4.z_2.e(captured as String, semantics)
            val onClick = captured2 as () -> Any?
            N4.z_2.b(semantics, E.f_2(9, onClick))
            Unit
        }

        16 -> {
            val contentScope = argument as o4.c_2
            val state = captured as P3.m_2
            // Both coordinates come from i6_2.q(state) and are converted to pixels before being
            // packed, x into the high 32 bits and y into the low.
            val x = d5.j_2.a(i6_2.q(state))
            val drawScope = contentScope as V
            val xPx = drawScope.u0(x)
            val yPx = drawScope.u0(d5.j_2.b(i6_2.q(state)))
            // Two floats packed into one long offset
            val center = (xPx.toRawBits().toLong() shl 32) or (yPx.toRawBits().toLong() and 0xffffffffL)
            val baseRadius = drawScope.u0(Y_2.g) / 2.0f
            val value = state.i()
            val canvasScope = drawScope.x
            // The base radius is scaled by B0(value) / B0(Y_2.b), so a value equal to Y_2.b gives
            // exactly the base radius.
            val radius = baseRadius * canvasScope.B0(value) / canvasScope.B0(Y_2.b)
            val colors = captured2 as O5_2
            val color = colors.b
            val background = m4.A_2.b
            // The background circle is drawn first and the colored one over it.
            o4.f_2.F(drawScope, background, radius, center, 0.0f, 0, 56)
            drawScope.a()
            o4.f_2.F(drawScope, color, radius, center, 0.0f, 11, 56)
            val strokeWidth = drawScope.u0(Y_2.h)
            // The endpoint is the center plus (cos, sin) of the angle in state.f, times the
            // radius; an angle of 0 gives center plus (radius, 0).
            val dx = Math.cos((state.f.d() as Number).toFloat().toDouble()).toFloat() * radius
            val dy = Math.sin((state.f.d() as Number).toFloat().toDouble()).toFloat() * radius
            val end = l4.e_2.f(
                center,
                (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL),
            )
            o4.f_2.A0(drawScope, color, C9.a_2.u(canvasScope.h()), end, strokeWidth, 0, 3, 240)
            o4.f_2.F(drawScope, color, drawScope.u0(Y_2.e) / 2, C9.a_2.u(canvasScope.h()), 0.0f, 0, 120)
            // The circle in colors.e is drawn last, so it sits on top of the line and dot.
            o4.f_2.F(drawScope, colors.e, radius, center, 0.0f, 4, 56)
            Unit
        }

        17 -> {
            val action = argument as VideoAction
            val item = captured2 as VideoItem
            val media = item.media
            val origin = ActionOrigin.Lightbox
            val state = item.state()
            // Only a SuccessVideoState is attached; any other state passes null, and the origin is
            // always Lightbox.
            val success = state as? SuccessVideoState
            val event = VideoActionEvent(action, media, origin, success)
            (captured as (Any?) -> Any?).invoke(event)
            Unit
        }

        18 -> {
            // The height is taken from the low 32 bits of the argument's packed value and
            // converted with the captured d0.
            val height = ((argument as d5.s_2).a and 0xffffffffL).toInt()
            val dp = (captured as d5.d_2).d0(height)
            val size = d5.h_2(dp)
            (captured2 as (Any?) -> Any?).invoke(size)
            Unit
        }

        19 -> {
            // Only ON_RESUME registers anything; other events do nothing.
            if (argument as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                val listener = captured as e0_2
                val manager = captured2 as AccessibilityManager
                // Current values are written before each listener is added, so state matches the
                // manager before any change is reported.
                listener.Z.value = manager.isEnabled
                manager.addAccessibilityStateChangeListener(listener)
                val touchListener = listener.w0
                if (touchListener != null) {
                    touchListener.a.value = manager.isTouchExplorationEnabled
                    manager.addTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is set up only on API level 33 and above, and only when
                // present.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.x0
                    if (servicesListener != null) {
                        servicesListener.a.value = e0_2.d(manager)
                        servicesListener.b.value = e0_2.e(manager)
                        b0_2.a(manager, H3.o_2.d(servicesListener))
                    }
                }
            }
            Unit
        }

        20 -> {
            val focusState = argument as k4.z_2
            val block = Q3.H_2(focusState, captured2 as E6_2, null)
            // Unlike branch 7, this launch passes null as the start option.
            G_2.C(captured as Mf.D_2, null, null, block, 3)
            Unit
        }

        21 -> {
            val size = argument as l4.k_2
            val scale = ((captured as H0_2).C0.value as Number).toFloat()
            // Width comes from the high 32 bits and height from the low 32, each multiplied by the
            // current scale; 100 by 50 at scale 2 gives 200 by 100.
            val width = Float.fromBits((size.a shr 32).toInt()) * scale
            val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
            val sizeState = captured2 as i0_2<Any?>
            // The state is written only when a component differs, which avoids writes that would
            // change nothing.
            if (Float.fromBits(((sizeState.value as l4.k_2).a shr 32).toInt()) != width ||
                Float.fromBits(((sizeState.value as l4.k_2).a and 0xffffffffL).toInt()) != height
            ) {
                val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                sizeState.value = l4.k_2(packed)
            }
            Unit
        }

        22 -> {
            val cacheScope = argument as j4.f_2
            val size = cacheScope.x.h()
            val layoutDirection = cacheScope.x.layoutDirection
            // The outline is built once per cache scope from its size and layout direction; the
            // kind 23 callback reuses it for each draw.
            val outline = (captured as m4.u0_2).createOutline(size, layoutDirection, cacheScope)
            val colorProducer = captured2 as z5_2
            val drawOutline = DispatchingCallback(23, outline, colorProducer)
            // The result of cacheScope.a is returned.
            cacheScope.a(c3.Y_2(drawOutline, 2))
        }

        23 -> {
            val drawScope = argument as o4.f_2
            // The color is read at draw time, so a color change does not rebuild the outline.
            val color = (captured2 as z5_2).a()
            o0_2.p(drawScope, captured as a0_2, color)
            Unit
        }

        24 -> {
            val focusState = argument as k4.z_2
            // The captured target is passed only while the focus state's b() is true; otherwise
            // null is passed.
            val target = if ((focusState as k4.A_2).b()) captured2 as o1.i_2 else null
            (captured as (Any?) -> Any?).invoke(target)
            Unit
        }

        25 -> {
            val action = argument as VideoAction
            // A null media drops the action without calling the callback.
            val media = captured as MainMedia?
            if (media != null) {
                (captured2 as (Any?, Any?) -> Any?).invoke(media, action)
            }
            Unit
        }

        26 -> {
            val result = argument as Map<*, *>
            val request = captured as PermissionsAction?
            if (request != null) {
                val requested = Z7.j_2.o0(request.permissions)
                val answered = ArrayList<String>(result.size)
                for (entry in result.entries) {
                    answered.add(entry.key as String)
                }
                // The callback fires only if the result covers every requested permission; extra
                // keys are allowed.
                if (answered.containsAll(requested)) {
                    // allGranted stays true only if every value is true, so one true and one false
                    // gives false.
                    var allGranted = true
                    if (!result.isEmpty()) {
                        for (entry in result.entries) {
                            if (!(entry.value as Boolean)) {
                                allGranted = false
                                break
                            }
                        }
                    }
                    val permissionResult = OnPermissionResult(allGranted, request)
                    (captured2 as (Any?) -> Any?).invoke(permissionResult)
                }
            }
            Unit
        }

        27 -> {
            // The action is forwarded first, and then the no-argument callback runs.
            val action = argument as VideoAction
            (captured as (Any?) -> Any?).invoke(action)
            (captured2 as () -> Any?).invoke()
            Unit
        }

        28 -> {
            val source = argument as ImageSource
            val state = captured2 as VideoState?
            val available = when (state) {
                is InProgressVideoState, is SuccessVideoState -> true
                is FailedVideoState, null -> false
            }
            val selection = ImageSourceSelected(source, available)
            (captured as (Any?) -> Any?).invoke(selection)
            Unit
        }

        else -> {
            // Both the URI and the key must be non-null; the callback gets the URI string first
            // and the key second.
            val uri = argument as Uri?
            if (uri != null) {
                val key = captured as String?
                if (key != null) {
                    val onResult = captured2 as (Any?, Any?) -> Any?
                    onResult.invoke(uri.toString(), key)
                }
            }
            Unit
        }
    }
}
