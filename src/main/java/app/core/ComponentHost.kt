/*
 * Multiplexes many unrelated roles over two untyped slots, delegate and holder. Most constructors
 * store the objects one role needs, and the methods cast them back. A method called on an instance
 * built for a different role throws ClassCastException, or NullPointerException where holder is
 * forced non-null. The roles are an action-mode callback wrapped around a window, a bitmap cache
 * that overflows to a weak cache, word-boundary navigation, image-load handling, a lock-guarded
 * token table, line-chart drawing, edit-command batches, layout child searches and outcome
 * dispatch. The generic two-argument constructor serves the roles that have no dedicated
 * constructor.
 */
package app.core

import actionmode.ModeCallback
import actionmode.ModeSession
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.CameraUnavailableException
import androidx.recyclerview.widget.H_2
import androidx.recyclerview.widget.J_2
import androidx.recyclerview.widget.g0_2
import app.compose.helpers.ComposeHelpers
import app.ui5.ComposeSupport
import app.util3.ViewUtils
import cache.BitmapLruCache
import cache.CacheEntry
import cache.CacheKey
import cache.CachedBitmap
import cache.StrongCache
import cache.WeakCache
import cameraext.Api35Features
import camerafeatures.CameraFeatures
import camerainfo.CameraInfoEntry
import cameramanager.CameraManagerWrapper
import camerastate.CameraAccessState
import com.patrykandpatrick.vico.core.cartesian.e_2
import com.patrykandpatrick.vico.core.cartesian.h_2
import com.patrykandpatrick.vico.core.cartesian.i_2
import com.patrykandpatrick.vico.core.cartesian.k_2
import dispatch.StatusTask
import editor.EditBuffer
import editor.EditStep
import editor.EditorValue
import events.EventCallback
import events.StartEvent
import exec.TaskExecutor
import extras.MapExtraStore
import geometry.RectEdges
import graphics.BitmapSizes
import imaging.ImageListener
import images.LoadedImage
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import linemodel.LineModel
import linemodel.SeriesStyles
import lines.LayerDimensions
import lines.LineLayer
import lines.LineProvider
import lines.PointCollector
import lines.PointDrawer
import lines.SolidFill
import lines.SolidStroke
import menu.MenuModel
import painter.ImagePainter
import painter.LoadingState
import painter.PainterFactory
import request.ImageRequestSpec
import results.LoadOutcome
import tasks.OutcomeTask
import text.SelectionRange
import text.StyledText
import tokens.TokenTable
import viewcompat.ViewInsets
import viewcompat.ViewMotion
import windowing.DelegateCallbacks
import windowing.LoadReceiver
import windowing.ModeFadeListener
import windowing.WindowDelegate
import words.BoundaryIterator
import words.WordBoundaries
import work.StartToken
import work.TokenRegistry
import workspec.WorkId

class ComponentHost : StrongCache, ImageListener, WordBoundaries, e_2, TokenRegistry, ModeCallback {
    /**
     * Role-dependent object, read back only through casts; applyEditCommands is the only method
     * that reassigns it, storing each result as the previous value for the next call.
     */
    var delegate: Any? = null
    /**
     * Role-dependent companion to delegate: a lock, a lazy service, a shared access state, a
     * reused holder, a window, a cache, an iterator or a buffer. setCallback overwrites it.
     */
    var holder: Any? = null

    constructor(delegate: Any?, holder: Any?) {
        this.delegate = delegate
        this.holder = holder
    }

    /**
     * holder is an unsynchronized lazy, so the input method service is looked up from the view's
     * context on the first getInputMethodManager call, and that first access should come from a
     * single thread.
     */
    constructor(view: View) {
        delegate = view
        holder = lazy(LazyThreadSafetyMode.NONE) {
            (delegate as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    @Throws(CameraUnavailableException::class)
    constructor(context: Context, manager: Any?, cameraIds: LinkedHashSet<*>) {
        // One access state is created here and handed to every CameraInfoEntry, so all ids share
        // the instance that holder keeps.
        val accessState = CameraAccessState(28)
        delegate = HashMap<String, CameraInfoEntry>()
        holder = accessState
        val cameraManager: CameraManagerWrapper
        // A passed-in CameraManagerWrapper is reused; anything else, including null, leads to
        // ViewUtils.ensureReady() and then a wrapper built from the context.
        if (manager is CameraManagerWrapper) {
            cameraManager = manager
        } else {
            ViewUtils.ensureReady()
            cameraManager = CameraManagerWrapper.from(context)
        }
        var features: CameraFeatures = CameraFeatures.DEFAULT
        @Suppress("UNCHECKED_CAST")
        for (id in cameraIds as LinkedHashSet<String>) {
            // Below SDK 35 every id gets CameraFeatures.DEFAULT; from 35 each id gets its own
            // Api35Features, replacing the value from the previous iteration.
            if (Build.VERSION.SDK_INT >= 35) {
                features = Api35Features(context, id, cameraManager)
            }
            val info = CameraInfoEntry(context, id, cameraManager, holder as CameraAccessState, features)
            @Suppress("UNCHECKED_CAST")
            (delegate as HashMap<String, CameraInfoEntry>).put(id, info)
        }
    }

    constructor(table: TokenTable) {
        delegate = table
        // The fresh Any() serves as a lock: tokenFor, contains, remove and removeAll all
        // synchronize on it, so access to the table is serialized.
        holder = Any()
    }

    constructor(startEvent: StartEvent, callback: EventCallback?) {
        delegate = startEvent
        holder = callback
    }

    constructor(layout: H_2) {
        delegate = layout
        // findChildInRange and isViewFullyVisible reuse this one object and overwrite its fields
        // on every call, so all calls on the instance share it.
        val flags = g0_2()
        flags.a = 0
        holder = flags
    }

    constructor(window: WindowDelegate, callback: ModeCallback) {
        // The order matters: holder gets the window and delegate the wrapped callback. onPrepare
        // and onDestroy cast the slots on exactly this assignment.
        holder = window
        delegate = callback
    }

    /**
     * Leaves both slots null; until a slot is filled, only getCallback (returning null) and
     * setCallback work.
     */
    constructor()

    override fun onCreate(mode: ModeSession, menu: MenuModel): Boolean =
        (delegate as ModeCallback).onCreate(mode, menu)

    override fun onPrepare(mode: ModeSession, menu: MenuModel): Boolean {
        val parent = holder as WindowDelegate
        // Insets are requested on the content root before the wrapped callback prepares, and that
        // callback's result is returned unchanged.
        ViewInsets.requestApply(parent.contentRoot)

        val handled = (delegate as ModeCallback).onPrepare(mode, menu)
        return handled
    }

    override fun onItemClicked(mode: ModeSession, item: MenuItem): Boolean {
        val cb = delegate as ModeCallback
        val r = cb.onItemClicked(mode, item)
        return r
    }

    /**
     * The allocation size is compared with maxSize, which is read under the cache's lock. For
     * example, a 12 MB bitmap against an 8 MB maximum goes to the weak cache. The key is first
     * removed from the strong cache because get reads only the strong cache and would otherwise
     * keep returning the older entry.
     */
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        val bits = BitmapSizes.allocationSize(bitmap)
        val c = holder as BitmapLruCache
        val threshold = synchronized(c.lock) { c.maxSize }
        // Bitmaps larger than the whole strong cache go to the weak cache.
        if (bits <= threshold) {
            (holder as BitmapLruCache).put(key, CacheEntry(bitmap, extras, bits))
        } else {
            (holder as BitmapLruCache).remove(key)
            (delegate as WeakCache).put(key, bitmap, extras, bits)
        }
    }

    /**
     * Returns the first boundary after index whose character is not whitespace. With text "ab  cd"
     * and boundaries at 2 and 4, index 0 skips 2 (a space) and returns 4. Reaching the end or
     * running out of boundaries gives -1.
     */
    override fun nextStart(index: Int): Int {
        var startIndex = index
        while (true) {
            startIndex = (holder as BoundaryIterator).following(startIndex)
            if (startIndex == -1) return -1
            val cs = delegate as CharSequence
            // The end index has no character to test, so the loop stops and reports no further
            // start instead of indexing past the text.
            if (startIndex == cs.length) break
            if (!Character.isWhitespace(cs[startIndex])) return startIndex
        }
        return -1
    }

    /**
     * A boundary is a word end when the character before it is not whitespace. With "ab  cd" and
     * boundaries at 4 and 2, index 6 skips 4 (a space precedes it) and returns 2.
     */
    override fun previousEnd(index: Int): Int {
        var i = index
        while (true) {
            i = (holder as BoundaryIterator).preceding(i)
            if (i == -1) return -1
            // A boundary at 0 has no character before it, so it never counts as a word end.
            if (i == 0) return -1
            if (!Character.isWhitespace((delegate as CharSequence)[i - 1])) return i
        }
    }

    /**
     * A null image still calls ImagePainter.update with a LoadingState wrapping null, so the
     * painter is updated on every callback.
     */
    override fun onImage(image: LoadedImage?) {
        val host = holder as ImagePainter

        val mapped = if (image != null) {
            PainterFactory.create(image, (delegate as ImageRequestSpec).context, host.quality)
        } else {
            null
        }

        ImagePainter.update(host, LoadingState(mapped))
    }

    override fun tokenFor(id: WorkId): StartToken {
        // Locks on the object set by the TokenTable constructor; holder!! throws if the instance
        // was built with a null holder.
        synchronized(holder!!) {
            val request = (delegate as TokenTable).tokenFor(id)
            return request
        }
    }

    /**
     * Draws every series of the model through two cached offscreen bitmaps, then merges the
     * layer's pointsByX into hdr.n. For each series it rewinds the shared path and runs a
     * PointCollector pass. It then opens an alpha layer and strokes the path into one bitmap. It
     * floods a second bitmap with the fill paint and masks it onto the stroke. Finally it draws
     * the result, runs two PointDrawer passes and restores the alpha layer.
     */
    override fun i(chart: LineModel?, layer: LineLayer) {
        val entry = delegate as i_2?
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        // The null-delegate check comes first. A null chart then returns with nothing drawn and
        // nothing merged.
        val model = chart ?: return

        // Insets are zeroed before updateInsets, so values from a previous draw never carry over.
        val paddings = layer.insets.apply {
            start = 0f; top = 0f; end = 0f; bottom = 0f
        }

        val dimensions = entry.e as LayerDimensions
        layer.updateInsets(entry, paddings, dimensions, model)

        val cv = entry.d as Canvas
        val box = entry.c as RectF
        val chartRef = entry.b as k_2
        val ltr = chartRef.f

        // The clip is the box widened by the paddings, with start and end swapped when chartRef.f
        // is false. Take left 10, start padding 4 and end padding 2: when f is true, clipLeft is 6
        // and the right edge grows by 2; otherwise clipLeft is 8 and the right edge grows by 4.
        val clipLeft = box.left - (if (ltr) paddings.start else paddings.end)
        val clipTop = box.top - paddings.top
        val clipRight = (if (ltr) paddings.end else paddings.start) + box.right
        val clipBottom = box.bottom + paddings.bottom

        // This save is paired with restoreToCount after the loop, so one clip covers all series,
        // while each series saves and restores its own alpha layer inside it.
        val layerId = cv.save()
        cv.clipRect(clipLeft, clipTop, clipRight, clipBottom)

        // Cleared once per call, so it holds only points from this draw.
        layer.drawnPoints.clear()
        val path = layer.linePath.apply { rewind() }

        val listByKey = chartRef.e as MapExtraStore
        val series = listByKey.entries[layer.extraKey] as SeriesStyles?

        model.series.forEachIndexed { idx, item ->
            val rowsForSeries = item as List<*>

            // A missing style list, or an index past its end, gives null extras for that series.
            val extraMap = if (series != null) series.getOrNull(idx) as Map<*, *>? else null

            path.rewind()

            val spec = (layer.lineProvider as LineProvider).lineFor(idx, model.extraStore)

            val startRef = Ref.FloatRef()
            startRef.element = RectEdges.startX(box, chartRef.f)
            val bottomRef = Ref.FloatRef()
            bottomRef.element = box.bottom

            val scale = chartRef.h()
            val offset = dimensions.startPadding() * scale
            // Shared x origin for all three point passes: start edge + startPadding × scale −
            // entry.a. For example, 10 + 4 × 2 − 3 = 15.
            val kt = RectEdges.startX(box, chartRef.f) + offset - entry.a

            layer.forEachPoint(
                entry,
                rowsForSeries,
                kt,
                extraMap,
                false,
                PointCollector(layer, spec, entry, startRef, bottomRef)
            )

            val target = entry.d as Canvas
            // A missing style means full opacity. Alpha 0.5 becomes roundToInt(127.5) = 128, since
            // ties round up.
            val alpha = series?.alpha ?: 1f

            target.saveLayerAlpha(
                0f, 0f,
                target.width.toFloat(),
                target.height.toFloat(),
                (alpha * 255f).roundToInt()
            )

            val cacheKey = layer.cacheKey
            val bmpStroke = ComposeSupport.cachedBitmap(entry, cacheKey, idx, "line")
            val strokeCanvas = layer.lineCanvas.apply { setBitmap(bmpStroke) }

            val bmpFill = ComposeSupport.cachedBitmap(entry, cacheKey, idx, "lineFill")
            val fillCanvas = layer.fillCanvas.apply { setBitmap(bmpFill) }

            val strokePaint = spec.paint
            val mark = spec.stroke as SolidStroke

            // The stroke thickness is scaled by chartRef.g(), and the path effect is cleared for
            // every series.
            strokePaint.strokeWidth = chartRef.g() * mark.thickness
            strokePaint.strokeCap = mark.cap
            strokePaint.pathEffect = null

            strokeCanvas.drawPath(path, strokePaint)

            val prevDraw = entry.d as Canvas
            // drawPaint goes through entry.d, so entry.d is pointed at fillCanvas for the flood
            // fill and put back right after. Without the restore, the later bitmap and point draws
            // would land in the fill bitmap.
            entry.d = fillCanvas

            val bg = spec.fill as SolidFill
            val bgPaint = bg.paint
            bgPaint.shader = null
            (entry.d as Canvas).drawPaint(bgPaint)

            entry.d = prevDraw

            // The fill bitmap is composited onto the stroke bitmap with the layer's mask paint
            // before the stroke bitmap reaches the chart canvas.
            strokeCanvas.drawBitmap(bmpFill, 0f, 0f, layer.maskPaint)

            (entry.d as Canvas).drawBitmap(bmpStroke, 0f, 0f, null)

            layer.forEachPoint(
                entry,
                rowsForSeries,
                kt,
                extraMap,
                false,
                PointDrawer(layer, entry, bmpFill)
            )

            layer.forEachPoint(
                entry,
                rowsForSeries,
                kt,
                extraMap,
                false,
                PointDrawer(spec, idx, entry, layer)
            )

            (entry.d as Canvas).restore()
        }

        cv.restoreToCount(layerId)

        // Points are appended, never replaced; a marker missing from hdr.n first gets a new empty
        // list.
        for ((marker, points) in layer.pointsByX) {
            val hdr = holder as h_2
            val kow = hdr.n
            @Suppress("UNCHECKED_CAST")
            val listing = kow.getOrPut(marker) { ArrayList<Any?>() } as MutableCollection<Any?>
            @Suppress("UNCHECKED_CAST")
            listing.addAll(points as Iterable<Any?>)
        }
    }

    /**
     * Reads only the strong cache, so bitmaps that put sent to the weak cache are not returned
     * here.
     */
    override fun get(key: CacheKey): CachedBitmap? {
        val cache = holder as BitmapLruCache
        val cached = cache.get(key) as CacheEntry?
        return if (cached != null) CachedBitmap(cached.bitmap, cached.extras) else null
    }

    /**
     * Runs the wrapped callback first, then tears down the window's mode UI. The app callbacks are
     * notified before activeMode is cleared, so they receive the finished mode. Insets and state
     * are refreshed last.
     */
    override fun onDestroy(mode: ModeSession) {
        (delegate as ModeCallback).onDestroy(mode)

        val session = holder as WindowDelegate

        if (session.modePopup != null) {
            // The pending popup-show runnable is removed only when a popup exists.
            session.window.decorView.removeCallbacks(session.showModePopup)
        }
        if (session.modeBar != null) {
            // Any running animation is canceled before a fade to alpha 0 replaces it. The new
            // animator is stored so that a later call can cancel it in turn.
            val anim = session.modeAnimator
            anim?.cancel()

            val z = ViewMotion.animate(session.modeBar)
            z.alpha(0f)
            session.modeAnimator = z
            z.setListener(ModeFadeListener(2, this))
        }

        (session.appCallbacks as DelegateCallbacks).onSupportActionModeFinished(session.activeMode)
        session.activeMode = null

        ViewInsets.requestApply(session.contentRoot)
        session.refreshState()
    }

    /**
     * Returns the nearest boundary before index whose own character is not whitespace. With "ab
     * cd" and boundaries at 4 and 2, index 5 returns 4, because 'c' starts a word.
     */
    override fun previousStart(index: Int): Int {
        var i = index
        while (true) {
            i = (holder as BoundaryIterator).preceding(i)
            if (i == -1) return -1
            if (!Character.isWhitespace((delegate as CharSequence)[i])) return i
        }
    }

    /**
     * Returns the first boundary after index whose preceding character is not whitespace. With "ab
     * cd" and boundaries at 2 and 4, index 0 returns 2, because 'b' ends a word.
     */
    override fun nextEnd(index: Int): Int {
        var i = index
        while (true) {
            i = (holder as BoundaryIterator).following(i)
            if (i == -1) return -1
            if (!Character.isWhitespace((delegate as CharSequence)[i - 1])) return i
        }
    }

    override fun contains(id: WorkId): Boolean {
        synchronized(holder!!) {
            return (delegate as TokenTable).tokens.containsKey(id)
        }
    }

    override fun remove(id: WorkId): StartToken {
        synchronized(holder!!) {
            return (delegate as TokenTable).remove(id)
        }
    }

    override fun removeAll(workSpecId: String): List<StartToken> {
        synchronized(holder!!) {
            return (delegate as TokenTable).removeAll(workSpecId)
        }
    }

    /**
     * Level 40 or higher trims to -1, emptying the cache. Levels 10 to 19 halve the current size
     * with integer division, so 1000 becomes 500 and 7 becomes 3. Any other level leaves the cache
     * untouched.
     */
    override fun trimMemory(level: Int) {
        if (level >= 40) {
            (holder as BitmapLruCache).trimToSize(-1)
        } else if (level in 10..19) {
            val store = holder as BitmapLruCache
            val currentSize = synchronized(store.lock) { store.size }
            store.trimToSize(currentSize / 2)
        }
    }

    /**
     * Applies the commands to the buffer in list order, then builds a new EditorValue from the
     * buffer's content, selection and composition. That value replaces delegate, so the next batch
     * compares its selection against this one.
     */
    fun applyEditCommands(commands: List<EditStep>): EditorValue {
        // Holds the last command started, so after an exception it identifies the command that
        // threw.
        var errorCommand: EditStep? = null

        try {
            errorCommand = null
            for (command in commands) {
                errorCommand = command
                command.applyTo(holder as EditBuffer)
            }
        } catch (ex: Exception) {
            // Commands applied before the failure stay in the buffer. The message lists every
            // command, marking the failing one with "> " and indenting the rest by two spaces, and
            // the original exception is kept as the cause.
            val builder = StringBuilder()
            val length = (holder as EditBuffer).content.length()
            val composition = (holder as EditBuffer).composition().toString()
            builder.append(
                "Error while applying EditCommand batch to buffer " +
                        "(length=$length, " +
                        "composition=$composition, " +
                        "selection=${SelectionRange.describe(
                            run {
                                val j = holder as EditBuffer
                                ComposeHelpers.packTextRange(j.selectionStart, j.selectionEnd)
                            }
                        )}" +
                        "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n") { command ->
                if (command === errorCommand) "> $command" else "  $command"
            }
            throw RuntimeException(builder.toString(), ex)
        }

        val content = (holder as EditBuffer).content.toString()
        val buildText = StyledText(content)

        val packedSel =
            run {
                val j = holder as EditBuffer
                ComposeHelpers.packTextRange(j.selectionStart, j.selectionEnd)
            }
        val selectionFull = SelectionRange(packedSel)

        // A reversed previous selection keeps its direction.
        val source = selectionFull.takeUnless { SelectionRange.isReversed((delegate as EditorValue).selection) }
        // With buffer selection start 2 and end 5, a reversed previous selection yields a packed
        // range from 5 to 2; otherwise it stays 2 to 5.
        val packed = source?.packedValue ?: ComposeHelpers.packTextRange(
            SelectionRange.endOf(packedSel), SelectionRange.startOf(packedSel)
        )

        val compositionResult = (holder as EditBuffer).composition()
        val result = EditorValue(buildText, packed, compositionResult)
        delegate = result
        return result
    }

    /**
     * Visits indices from start toward end, excluding end, stepping +1 or -1. So 0 to 3 visits 0,
     * 1, 2 and 3 to 0 visits 3, 2, 1; equal bounds return null. Each child's values from layout.b
     * and layout.a, with layout.d() and layout.c(), are copied into holder, and holder.a() is
     * tested under each nonzero mask.
     */
    fun findChildInRange(start: Int, end: Int, scrollMask: Int, isChildMask: Int): View? {
        val layout = delegate as H_2

        val boxStart = layout.d()
        val boxEnd = layout.c()

        val dir = if (end > start) {
            1
        } else {
            -1
        }

        // Later qualifying children replace earlier ones, so the last isChildMask match in
        // visiting order is returned.
        var chosenView: View? = null
        var idx = start

        while (idx != end) {
            val child = when (layout.a) {
                0 -> (layout.b as J_2).t(idx)
                else -> (layout.b as J_2).t(idx)
            }

            val childStart = layout.b(child)
            val childEnd = layout.a(child)

            val holderLocal = holder as g0_2
            holderLocal.let {
                it.b = boxStart
                it.c = boxEnd
                it.d = childStart
                it.e = childEnd

                // A scrollMask match returns at once and takes precedence over isChildMask; a mask
                // of zero skips its test.
                if (scrollMask != 0) {
                    it.a = scrollMask
                    if (it.a()) return child
                }
                if (isChildMask != 0) {
                    it.a = isChildMask
                    if (it.a()) chosenView = child
                }
            }

            idx += dir
        }

        return chosenView
    }

    fun getCallback(): EventCallback? = holder as EventCallback?

    fun getInputMethodManager(): InputMethodManager = (holder as Lazy<*>).value as InputMethodManager

    fun getStartEvent(): StartEvent = delegate as StartEvent

    /**
     * Runs the same holder test as findChildInRange for a single view, with the fixed mask 24579,
     * and returns its result.
     */
    fun isViewFullyVisible(view: View): Boolean {
        val layout = delegate as H_2

        val boxStart = layout.d()
        val boxEnd = layout.c()
        val childStart = layout.b(view)
        val childEnd = layout.a(view)

        val holderLocal = holder as g0_2
        val flags = 24579

        return holderLocal.let {
            it.b = boxStart
            it.c = boxEnd
            it.d = childStart
            it.e = childEnd
            it.a = flags
            it.a()
        }
    }

    /**
     * Status 0 queues an OutcomeTask carrying the value. Any other status queues a StatusTask
     * carrying that status. Both are handed to the executor rather than run inline.
     */
    fun dispatchEvent(ev: LoadOutcome) {
        val type = ev.status
        val exec = holder as TaskExecutor
        val accountId = delegate as LoadReceiver

        if (type == 0) {
            exec.execute(OutcomeTask(20, accountId, ev.value))
        } else {
            exec.execute(StatusTask(accountId, type, 1))
        }
    }

    /**
     * Replaces holder outright. For instances built from a StartEvent, this is the slot
     * getCallback reads.
     */
    fun setCallback(callback: EventCallback?) {
        holder = callback
    }
}
