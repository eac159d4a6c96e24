/*
 * Routes a single Kotlin function object to one of thirty branches: twenty-nine indexed cases plus
 * a fallback for every other index. The branch is fixed by caseIndex at construction, and captured
 * holds the one receiver that branch works on. Each call to invoke casts its argument and captured
 * to the types its branch expects, so a mismatched pair fails with ClassCastException or
 * NullPointerException only when called. Branches either act on captured and return Unit or
 * compute a value, such as a mapped ChildConfig, a Boolean filter result, a scroll delta or a
 * border drawing. The object keeps no state of its own; shared state lives in captured objects,
 * two of which are guarded by their own locks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.text.contextmenu.modifier.ContextMenuModifier
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionResult
import app.border.CachedPainter
import app.border.GradientAction
import app.border.NodeOwner
import app.border.OffsetHolder
import app.border.PathAction
import app.callbacks.ResultCallback
import app.collections.ConsumerSink
import app.collections.ValueSet
import app.content.ContentWrapper
import app.contracts.ResultContract
import kotlin.coroutines.Continuation
import app.coroutine.context.CoroutineLauncher
import app.derived.DerivedStateEvaluation
import app.derived.StateHost
import app.draganddrop.DropEvent
import app.draw.cache.DrawContentDescriptor
import app.drawing.DrawCache
import app.drawing.DrawingScope
import app.drawing.FillStyle
import app.drawing.Stroke
import app.editor.EditorHost
import app.editor.input.EditorEvent
import app.editor.text.ComposerParams
import app.editor.text.TextEditorState
import app.entries.StackEntry
import app.geometry.Bounds
import app.geometry.RectHolder
import app.geometry.SizeHolder
import app.graphics.BitmapFactory
import app.graphics.BitmapHolder
import app.graphics.Brush
import app.graphics.ColorTokens
import app.graphics.GenericOutline
import app.graphics.LayerScope
import app.graphics.Outline
import app.graphics.PaintSize
import app.graphics.PainterCanvas
import app.graphics.PathFactory
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.SolidBrush
import app.graphics.TintFilter
import app.graphics.TintFilters
import app.handlers.ActionHandler
import app.handlers.ToggleHandler
import app.insets.ChildSemantics
import app.internal.Preconditions
import app.layout.Coordinates
import app.menu.AttachHandler
import app.menu.PagesNavOwner
import app.mime.MimeType
import app.navstack.StackNavState
import app.navstack.StackOwner
import app.pager.PagerState
import app.pages.ChildMapper
import app.nav.PagesNavState
import app.pages.ShapeUtils
import app.predicates.PredicateHolder
import app.runtime.CollectorWrapper
import app.runtime.ColorState
import app.runtime.FlowHolder
import app.runtime.ShutdownState
import app.screens.ChildConfig
import app.scroll.InputHolder
import app.serial.SerialHolder
import app.serial.descriptors.DescriptorBuilder
import app.state.ConnectionState
import app.stubs.ShapeStub
import app.styles.ChildItem
import app.styles.DrawAction
import app.styles.ParentItem
import app.styles.StyleHolder
import app.styles.StyledGroup
import app.transform.TransformOps
import app.ui.callbacks2.MultiActionLambda
import app.ui.node.NodeLocals
import app.nav.Collections2
import app.ui.util2.UiUtilsKt
import app.ui5.ComposeSupport
import app.units.DensityHolder
import app.util2.PermissionRequester
import app.values.ValueConsumer
import kotlin.jvm.internal.Ref
import route.ExternalIntentUtil

/**
 * caseIndex never changes after construction and picks the branch in invoke. captured is the
 * receiver that branch casts to, so the two must be created as a matching pair; for example,
 * caseIndex 24 needs a PagerState.
 */
class DispatchingFunction(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Exactly one branch runs per call. p1 may be null only in branches that ignore it or never
     * require it to be non-null: cases 5, 11, 17, 18, 19, 20 and 22.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null argument fails here with NullPointerException, so the consumer only ever
                // receives a wrapper around a non-null item.
                val item = p1!!
                val value = ValueWrapper(item)
                (captured as ValueConsumer).accept(value)
                return Unit
            }

            1 -> {
                // Cases 1, 3 and 7 share one shape. Each unwraps a navigation or result value and
                // maps it through the captured ChildMapper, and the result is cast to ChildConfig,
                // so a mapper returning anything else throws ClassCastException.
                val navState = p1!! as PagesNavState
                val pages = navState.pages
                return (captured as ChildMapper).invoke(pages) as ChildConfig
            }

            2 -> {
                val typedEvent = p1 as EditorEvent
                val receiver = captured as EditorHost
                // The current LocalContext is read from the receiver node at event time, not
                // stored earlier, so each event gets the context current when it arrives.
                receiver.onChange.invoke(typedEvent, NodeLocals.currentValueOf(receiver, LocalContext))
                return Unit
            }

            3 -> {
                val result = p1!! as ActionResult
                val mapped = result.value
                return (captured as ChildMapper).invoke(mapped) as ChildConfig
            }

            4 -> {
                // This is the reverse of case 3's input: a ChildConfig goes in and the mapped
                // value comes out wrapped in a new ActionResult.
                val state = p1!! as ChildConfig
                val mappedValue = (captured as ChildMapper).invoke(state)
                return ActionResult(mappedValue)
            }

            5 -> {
                val host = captured as ListenerHolder
                // The argument is ignored, and each call returns a fresh ContentWrapper around the
                // same captured holder.
                return ContentWrapper(1, host)
            }

            6 -> {
                val index = p1 as Int
                val stack = captured as StackOwner
                // getOrNull yields null for negative or too-large indexes, and a stored null entry
                // counts the same way. Both fall back to stack.fallback; for example, index 5 on a
                // three-entry list returns the fallback.
                val entry = stack.entries.getOrNull(index) as StackEntry? ?: stack.fallback
                return entry
            }

            7 -> {
                val navState = p1!! as StackNavState<*>
                val value = navState.value
                return (captured as ChildMapper).invoke(value) as ChildConfig
            }

            8 -> {
                val activity = p1!! as ComponentActivity
                val requester = captured as PermissionRequester
                // registerForActivityResult has to be called before the activity reaches the
                // STARTED state, so this branch only works early in the activity's lifecycle. The
                // returned launcher is stored on the same requester that the ResultCallback wraps.
                requester.launcher = activity.registerForActivityResult(ResultContract(), ResultCallback(6, requester))
                return Unit
            }

            9 -> {
                val parentCoordinates = p1 as Coordinates
                val pagesNavOwner = captured as PagesNavOwner
                // A null bounds value is treated as Bounds.Zero. Missing own coordinates are not
                // tolerated and end in Preconditions.throwIllegalState with the shown message.
                val windowInsets = pagesNavOwner.state.boundsState.value as Bounds? ?: Bounds.Zero
                val selfCoordinates = pagesNavOwner.layoutProvider.coordinates()
                    ?: Preconditions.throwIllegalState("Required value was null.")
                return ContextMenuModifier.resolveBounds(windowInsets, selfCoordinates, parentCoordinates)
            }

            10 -> {
                val contentInfo = ComposeSupport.toAndroidEvent(p1 as DropEvent)
                val clipDescription = contentInfo.clipDescription
                // any on an empty list is false, so a handler that declares no MIME types rejects
                // every drop. MimeType.All accepts a drop without consulting the clip description.
                val mimeTypes = (captured as AttachHandler).invoke() as Iterable<MimeType>
                return mimeTypes.any { mimeType ->
                    mimeType == MimeType.All || clipDescription.hasMimeType(mimeType.value())
                }
            }

            11 -> {
                (captured as ActionHandler).onChanged()
                return Unit
            }

            12 -> {
                val seen = p1 as Boolean
                (captured as ToggleHandler).onToggle(seen)
                return Unit
            }

            13 -> {
                val target = p1 as LayerScope
                // The lambda is evaluated again on every call, so the layer receives the number
                // current at that moment, converted to Float.
                val value = (captured as () -> Number)()
                target.applyValue(value.toFloat())
                return Unit
            }

            14 -> {
                val drawScope = p1 as DrawingScope
                val colorTokens = ((captured as ColorState).value as ColorTokens).value
                // An Unset colour skips drawing entirely; any other colour is handed to fillRect
                // on this scope.
                if (!ColorTokens.same(colorTokens, ColorTokens.Unset)) {
                    DrawingScope.fillRect(drawScope, colorTokens, 0L, 0L, 0.0f, null, 0, 126)
                }
                return Unit
            }

            15 -> {
                val styledGroup = p1 as StyledGroup
                val styledItem = styledGroup.item
                // Only a ParentItem or ChildItem whose style is still null receives the captured
                // style, keeping its text and extra. An already styled item, or any other item
                // type, returns the same group object unchanged.
                val isParent = styledItem is ParentItem
                val styleHolder = captured as StyleHolder
                if (isParent) {
                    val parentItem = styledItem as ParentItem
                    if (parentItem.style == null) {
                        val text = parentItem.text
                        return styledGroup.copy(item = ParentItem(text, styleHolder, parentItem.extra))
                    }
                }
                if (styledItem is ChildItem) {
                    val childItem = styledItem as ChildItem
                    if (childItem.style == null) {
                        return styledGroup.copy(item = ChildItem(childItem.text, styleHolder, childItem.extra))
                    }
                }
                return styledGroup
            }

            16 -> {
                val semanticsNode = p1 as ParentSemanticsNode
                val insets = captured as ChildSemantics
                // The node is updated in place, and the false result does not depend on what the
                // update did.
                semanticsNode.applyInfo(insets)
                return false
            }

            17 -> {
                // A non-null state passes through untouched. Only a null argument builds a default
                // editor state with empty text from the captured parameters.
                val initialState = p1 as TextEditorState?
                val actualState = if (initialState != null) {
                    initialState
                } else {
                    val composerParams = captured as ComposerParams
                    val included = composerParams.isEnabled
                    val excluded = emptyList<Any?>()
                    // (0x3fef and 0x10) evaluates to 0, so the left test is false and theme simply
                    // equals composerParams.isEnabled. That one flag fills two constructor
                    // arguments.
                    val theme = (0x3fef and 0x10) != 0 || included
                    val placeholder = ConnectionState(false, false)
                    TextEditorState("", false, false, excluded, theme, theme, null, false, placeholder, false, false, false, false, null)
                }
                // Whichever state was chosen is wrapped by Collections2.stateOf, so the caller
                // receives the wrapper rather than the raw state.
                return Collections2.stateOf(actualState)
            }

            18 -> {
                // The value is recorded as it is, null included.
                val value = p1
                (captured as CollectorWrapper).record(value)
                return Unit
            }

            19 -> {
                val invoke = captured as FlowHolder
                // The cancellation cause is built before taking the lock and carries the
                // completing job's throwable, which may be null.
                val throwable = p1 as Throwable?
                val cause = CoroutineLauncher.cancellationException("Recomposer effect job completed", throwable)
                var continuation: Continuation<Unit>? = null
                // There are two paths under the lock. With a live effectJob, the state moves to
                // ShuttingDown, and then either the job is cancelled (not closed) or the pending
                // continuation is taken for resumption (closed). Without a job, the cause is
                // stored as failure and the state goes straight to ShutDown.
                synchronized(invoke.lock) {
                    val job = invoke.effectJob
                    if (job != null) {
                        invoke.stateFlow.update(null, ShutdownState.ShuttingDown)
                        if (!invoke.closed) {
                            job.cancelWith(cause)
                        } else {
                            continuation = invoke.pendingContinuation
                        }
                        // pendingContinuation is cleared on both job paths, so a given
                        // continuation is resumed at most once, by this call.
                        invoke.pendingContinuation = null
                        // MultiLambda(6, ...) is registered through onCompletion with this holder
                        // and the original throwable, so it runs when the job finishes.
                        job.onCompletion(MultiLambda(6, invoke, throwable))
                    } else {
                        invoke.failure = cause
                        invoke.stateFlow.update(null, ShutdownState.ShutDown)
                    }
                }
                // Resumption happens after the lock is released, so code run by the continuation
                // never executes while invoke.lock is held.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }

            20 -> {
                val content = p1
                // Only ContentAction values get setFlags(4) before being added; any other value,
                // null included, is added unchanged.
                if (content is ContentAction) {
                    content.setFlags(4)
                }
                (captured as ConsumerSink).add(content)
                return Unit
            }

            21 -> {
                val derivedStateResult = p1 as DerivedStateEvaluation
                // The captured StateHost evaluates a copy whose first field is null and whose
                // other fields are carried over. The branch returns the unwrapped value, not the
                // result object.
                val evaluation = DerivedStateEvaluation(
                    null,
                    derivedStateResult.observers,
                    derivedStateResult.extraValue,
                    derivedStateResult.recomputeValue,
                    derivedStateResult.key
                )
                val computedValue = (captured as StateHost).evaluate(evaluation)
                return computedValue.value
            }

            22 -> {
                val predicate = (captured as PredicateHolder).predicate
                // A null predicate accepts everything because the elvis yields true. A predicate
                // that returns false still yields false, since only null triggers the default.
                return predicate?.test(p1) ?: true
            }

            23 -> {
                val holder = captured as SnapshotHolder
                // All reads and writes of the current snapshot entry happen under holder.lock.
                // current and its key must be non-null, or !! throws NullPointerException;
                // synchronized releases the lock as that exception leaves.
                synchronized(holder.lock) {
                    val snapshotEntry = holder.current!!
                    val key = snapshotEntry.key!!
                    val secondaryKey = snapshotEntry.secondaryKey
                    // The value set is created lazily on the first record and stored in two
                    // places, entry.values and valuesByKey under key. Later calls then reuse the
                    // same set through entry.values.
                    val values = snapshotEntry.values ?: run {
                        val newValues = ValueSet()
                        snapshotEntry.values = newValues
                        snapshotEntry.valuesByKey.put(key, newValues)
                        newValues
                    }
                    snapshotEntry.record(p1, secondaryKey, key, values)
                }
                return Unit
            }

            24 -> {
                val page = p1 as Int
                val state = captured as PagerState
                // The page index is passed straight through with no range check in this branch,
                // and the second argument is fixed to true.
                state.selectPage(page, true)
                return Unit
            }

            25 -> {
                val drawContent = p1 as DrawContentDescriptor
                val nodeOwner = captured as NodeOwner
                // nodeOwner.width feeds every stroke width below. Drawing proceeds only when
                // density times width is non-negative and the smaller side of the cache size is
                // positive; otherwise ShapeStub(3) is drawn.
                val cornerRadius = nodeOwner.width
                return if (drawContent.density() * cornerRadius >= 0.0f && SizeHolder.minDimension(drawContent.cacheParams.size()) > 0.0f) {
                    val cornerRadius2 = nodeOwner.width
                    // A width equal to 0 becomes 1.0; otherwise the density-scaled width is
                    // rounded up. Example: width 1.5 at density 2 gives ceil(3.0) = 3.
                    val radiusValue = if (DensityHolder.same(cornerRadius2, 0.0f)) {
                        1.0f
                    } else {
                        kotlin.math.ceil((drawContent.density() * cornerRadius2).toDouble()).toFloat()
                    }
                    // The radius is capped at half the smaller side, rounded up. A 40 by 20 size
                    // gives ceil(10) = 10, so a radius of 3 stays 3 and halfRadius is 1.5.
                    val totalWidth = SizeHolder.minDimension(drawContent.cacheParams.size()) / 2.0f
                    val minHalf = kotlin.math.ceil(totalWidth).toFloat()
                    val finalRadius = kotlin.math.min(radiusValue, minHalf)
                    val halfRadius = finalRadius / 2.0f
                    // Two floats are packed into one Long, the first in the high 32 bits and the
                    // second in the low 32, the same layout used to unpack cacheParams.size().
                    // Here both halves hold halfRadius, giving (1.5, 1.5).
                    val radiusPacked = (java.lang.Float.floatToRawIntBits(halfRadius).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfRadius).toLong() and 0xFFFFFFFFL)
                    // The size's width (high half) and height (low half) each shrink by
                    // finalRadius, so 40 by 20 with radius 3 packs as (37, 17).
                    val sizeMinusRadius = java.lang.Float.intBitsToFloat((drawContent.cacheParams.size() shr 32).toInt()) - finalRadius
                    val sizePacked = (java.lang.Float.floatToRawIntBits(sizeMinusRadius).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((drawContent.cacheParams.size() and 0xFFFFFFFFL).toInt()) - finalRadius).toLong() and 0xFFFFFFFFL)
                    val doubleRadius = finalRadius * 2.0f
                    // sizeIsLarger is true when twice the radius exceeds the smaller side. With
                    // radius 3 and a smaller side of 20, 6 > 20 is false.
                    val sizeIsLarger = doubleRadius > SizeHolder.minDimension(drawContent.cacheParams.size())
                    // The shape decides the outline type, and each branch below draws it
                    // differently. Any other outline type ends in NoWhenBranchMatchedException.
                    val outline: Outline = nodeOwner.shape.createOutline(drawContent.cacheParams.size(), drawContent.cacheParams.getLayoutDirection(), drawContent)
                    when {
                        outline is RoundedOutline -> {
                            val borderColor = nodeOwner.brush
                            val rect = outline
                            // When sizeIsLarger holds, the rounded outline is drawn directly.
                            // Otherwise it is rendered into a cached bitmap and drawn from that.
                            if (sizeIsLarger) {
                                drawContent.onDraw(MultiActionLambda(11, rect, borderColor))
                            } else {
                                // A SolidBrush becomes a tint filter at full alpha with
                                // bitmapConfig 1. Any other brush uses bitmapConfig 0 and no
                                // filter, so the bitmap config follows the brush kind.
                                val bitmapConfig: Int
                                val brush: Brush?
                                if (borderColor is SolidBrush) {
                                    brush = TintFilters.tint(TintFilter.Companion, ColorTokens.withAlpha(borderColor.color, 1.0f))
                                    bitmapConfig = 1
                                } else {
                                    bitmapConfig = 0
                                    brush = null
                                }
                                val roundRect = rect.path.bounds()
                                // The CachedPainter is created lazily on the node and then reused,
                                // so its path, bitmap, canvas and draw scope persist between
                                // draws.
                                if (nodeOwner.cache == null) {
                                    nodeOwner.cache = CachedPainter()
                                }
                                val cachedPainter = nodeOwner.cache!!
                                val path = cachedPainter.obtainPath() as PainterCanvas
                                // The reused path is reset, given the outline bounds, then
                                // combined with the outline path, so nothing from an earlier draw
                                // carries over.
                                path.reset()
                                path.addBounds(roundRect)
                                path.combine(path, rect.path, 0)
                                val drawCache = Ref.ObjectRef<Any?>()
                                // Bitmap width and height are the bounds rounded up to whole units
                                // and packed with width high and height low. For example, bounds 0
                                // to 39.2 by 0 to 20 give 40 by 20.
                                val insetWidth = kotlin.math.ceil((roundRect.right - roundRect.left).toDouble()).toFloat().toInt()
                                val insetHeight = kotlin.math.ceil((roundRect.bottom - roundRect.top).toDouble()).toFloat().toInt()
                                val size = (insetHeight.toLong() and 0xFFFFFFFFL) or (insetWidth.toLong() shl 32)
                                val painterCache = nodeOwner.cache!!
                                var bitmap = CachedPainter.imageOf(painterCache)
                                var polygonPlot = CachedPainter.canvasOf(painterCache)
                                val existingSize: PaintSize? = if (bitmap != null) {
                                    val androidBmp = (bitmap as BitmapHolder).configValue()
                                    PaintSize(androidBmp)
                                } else null
                                // A cached bitmap is reusable if its config is the default one or matches the needed one
                                val compatibleFormat = if (existingSize == null || !PaintSize.same(existingSize.value, 0)) {
                                    val currentSize: PaintSize? = if (bitmap != null) {
                                        PaintSize((bitmap as BitmapHolder).configValue())
                                    } else null
                                    currentSize != null && bitmapConfig == currentSize.value
                                } else {
                                    true
                                }
                                // A new bitmap and canvas are made when either is missing, when
                                // the cache size is wider or taller than the existing bitmap, or
                                // when the formats are incompatible. Otherwise the old bitmap is
                                // drawn over again.
                                if (bitmap == null || polygonPlot == null || !(!(java.lang.Float.intBitsToFloat((drawContent.cacheParams.size() shr 32).toInt()) > (bitmap as BitmapHolder).bitmap.width) && !(java.lang.Float.intBitsToFloat((drawContent.cacheParams.size() and 0xFFFFFFFFL).toInt()) > (bitmap as BitmapHolder).bitmap.height) && compatibleFormat)) {
                                    val newBitmap = BitmapFactory.create((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt(), bitmapConfig)
                                    bitmap = newBitmap
                                    CachedPainter.setImage(painterCache, newBitmap)
                                    val newCanvas = BitmapFactory.canvasFor(newBitmap)
                                    polygonPlot = newCanvas
                                    CachedPainter.setCanvas(painterCache, newCanvas)
                                }
                                var drawCache2 = CachedPainter.drawScopeOf(painterCache)
                                if (drawCache2 == null) {
                                    drawCache2 = DrawCache()
                                    CachedPainter.setDrawScope(painterCache, drawCache2)
                                }
                                val androidSize = UiUtilsKt.toSize(size)
                                val direction = drawContent.cacheParams.getLayoutDirection()
                                // The shared draw scope's density, direction, canvas and size are
                                // saved, pointed at this bitmap, and restored after drawing.
                                // Without the restore, the cached scope would stay bound to this
                                // canvas.
                                val savedParams = drawCache2.params
                                val oldDensity = savedParams.density
                                val oldDirection = savedParams.layoutDirection
                                val oldCanvas = savedParams.canvas
                                val oldSize = savedParams.size
                                savedParams.density = drawContent
                                savedParams.layoutDirection = direction
                                savedParams.canvas = polygonPlot
                                savedParams.size = androidSize
                                polygonPlot.save()
                                val transparentColor = ColorTokens.Clear
                                // The bitmap is cleared to transparent first, since a reused
                                // bitmap still holds its previous contents.
                                DrawingScope.fillRect(drawCache2, transparentColor, 0L, androidSize, 0.0f, null, 0, 58)
                                // Translating by minus the bounds' top-left moves the outline so
                                // its bounds start at the bitmap origin. The outer finally undoes
                                // this even if drawing throws.
                                val translateX = -roundRect.left
                                val translateY = -roundRect.top
                                val drawContext = drawCache2.context
                                (drawContext.transform as TransformOps).translate(translateX, translateY)
                                try {
                                    // The outline path is stroked at doubleRadius width. The
                                    // combined path is then drawn scaled by (w + 1) / w and (h +
                                    // 1) / h around the centre, so a 40 by 20 bitmap scales by
                                    // 1.025 and 1.05.
                                    DrawingScope.drawPath(drawCache2, rect.path, borderColor, 0.0f, Stroke(0, 0, doubleRadius, 0.0f, 30), 52)
                                    val intBitsToFloat = java.lang.Float.intBitsToFloat((drawCache2.size() shr 32).toInt())
                                    val scale1 = (intBitsToFloat + 1.0f) / java.lang.Float.intBitsToFloat((drawCache2.size() shr 32).toInt())
                                    val scale2 = (java.lang.Float.intBitsToFloat((drawCache2.size() and 0xFFFFFFFFL).toInt()) + 1.0f) / java.lang.Float.intBitsToFloat((drawCache2.size() and 0xFFFFFFFFL).toInt())
                                    val insets2 = drawCache2.center()
                                    val previousSize = drawContext.currentSize()
                                    // The scaling has its own save, restore and size restore, so
                                    // it is undone before the outer translate is reversed.
                                    drawContext.canvas().save()
                                    try {
                                        (drawContext.transform as TransformOps).scale(scale1, scale2, insets2)
                                        DrawingScope.drawPath(drawCache2, path, borderColor, 0.0f, null, 28)
                                    } finally {
                                        drawContext.canvas().restore()
                                        drawContext.restoreSize(previousSize)
                                    }
                                } finally {
                                    (drawContext.transform as TransformOps).translate(-translateX, -translateY)
                                }
                                // After the canvas and scope are restored, prepareToDraw is
                                // requested on the platform bitmap. The bitmap is then handed to
                                // DrawAction through an ObjectRef along with the bounds, packed
                                // size and optional tint.
                                polygonPlot.restore()
                                savedParams.density = oldDensity
                                savedParams.layoutDirection = oldDirection
                                savedParams.canvas = oldCanvas
                                savedParams.size = oldSize
                                (bitmap as BitmapHolder).bitmap.prepareToDraw()
                                drawCache.element = bitmap
                                drawContent.onDraw(DrawAction(roundRect, drawCache, size, brush))
                            }
                        }
                        outline is GenericOutline -> {
                            val borderColor = nodeOwner.brush
                            val shapeOutline = outline
                            // Outlines that ShapeUtils.isSimple accepts are drawn by PathAction
                            // from their top-left radius and the packed values; all others are
                            // built as an explicit path.
                            val isCircle = ShapeUtils.isSimple(shapeOutline.roundRect)
                            val path = shapeOutline.roundRect
                            if (!isCircle) {
                                val composedPath = nodeOwner.cache ?: CachedPainter().also { nodeOwner.cache = it }
                                val painter = composedPath.obtainPath() as PainterCanvas
                                painter.reset()
                                painter.addRoundedBounds(path)
                                // Unless sizeIsLarger, an inner rounded rectangle built from
                                // finalRadius, finalRadius, width minus finalRadius and height
                                // minus finalRadius is combined in, with each corner radius shrunk
                                // by finalRadius. Example: 40 by 20 with radius 3 gives 3, 3, 37,
                                // 17.
                                if (!sizeIsLarger) {
                                    val androidPath = PathFactory.create()
                                    val pathWidth = path.width() - finalRadius
                                    val pathHeight = path.height() - finalRadius
                                    val topLeft = ExternalIntentUtil.shrink(path.topLeftRadius, finalRadius)
                                    val topRight = ExternalIntentUtil.shrink(path.topRightRadius, finalRadius)
                                    val bottomLeft = ExternalIntentUtil.shrink(path.bottomLeftRadius, finalRadius)
                                    val bottomRight = ExternalIntentUtil.shrink(path.bottomRightRadius, finalRadius)
                                    val rectHolder = RectHolder(finalRadius, finalRadius, pathWidth, pathHeight, topLeft, topRight, bottomRight, bottomLeft)
                                    androidPath.addRoundedBounds(rectHolder)
                                    painter.combine(painter, androidPath, 0)
                                }
                                drawContent.onDraw(MultiLambda(17, painter, borderColor))
                            } else {
                                drawContent.onDraw(PathAction(sizeIsLarger, borderColor, path.topLeftRadius, halfRadius, finalRadius, radiusPacked, sizePacked, Stroke(0, 0, finalRadius, 0.0f, 30)))
                            }
                        }
                        outline is RectOutline -> {
                            val borderColor = nodeOwner.brush
                            // With sizeIsLarger, the rectangle is filled from offset 0 over the
                            // full size using FillStyle.Empty. Otherwise it is stroked finalRadius
                            // wide at offset (1.5, 1.5) with size (37, 17) in the running example.
                            val topLeftOffset = if (sizeIsLarger) 0L else radiusPacked
                            val size = if (sizeIsLarger) drawContent.cacheParams.size() else sizePacked
                            val rect = if (!sizeIsLarger) {
                                Stroke(0, 0, finalRadius, 0.0f, 30)
                            } else {
                                FillStyle.Empty
                            }
                            drawContent.onDraw(GradientAction(borderColor, topLeftOffset, size, rect))
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    drawContent.onDraw(ShapeStub(3))
                }
            }

            26 -> {
                val item = p1
                val requester = captured as Ref.BooleanRef
                // The flag latches: once true it stays true, and the item is only cast to
                // ScrollableContainerNode while the flag is still false. The return value is the
                // negation of the flag, so after one enabled node every later call returns false.
                val found = requester.element.let { fallback ->
                    if (fallback) true else {
                        val scrollNode = item as ScrollableContainerNode
                        scrollNode.enabled
                    }
                }
                requester.element = found
                return !found
            }

            27 -> {
                val item = p1 as Float
                val holder = captured as OffsetHolder
                val animationState = holder.position
                // The scroll delta plus the fractional remainder from the previous call is clamped
                // to 0..maxValue. The whole-number part is applied to position and the fraction is
                // kept. Example: position 10, delta 2.6, remainder 0.3 and max 100 give target
                // 12.9, step round(2.9) = 3, position 13 and remainder -0.1.
                val target = animationState.get() + item + holder.remainder
                val maxOffset = UiUtilsKt.clamp(target, 0.0f, holder.maxValue.get().toFloat())
                // reachedLimit is true when clamping changed nothing, and then the input delta is
                // returned (2.6 above). A clamped target returns only the distance actually moved:
                // position 98, delta 5 and max 100 return 2.
                var reachedLimit = target == maxOffset
                val nextValue = maxOffset - holder.position.get()
                val next = Math.round(nextValue)
                holder.position.set(holder.position.get() + next)
                holder.remainder = nextValue - next
                return if (!reachedLimit) nextValue else item
            }

            28 -> {
                val builder = p1!! as DescriptorBuilder
                val color = (captured as SerialHolder).attributes
                // The serial holder's attributes are assigned onto the builder, replacing whatever
                // the builder held.
                builder.attributes = color
                return Unit
            }

            else -> {
                // Every caseIndex outside 0..28, negative values included, lands here, so the
                // argument must be Coordinates and captured must be an InputHolder.
                val event = p1 as Coordinates
                val node = (captured as InputHolder).node
                node.coordinates = event
                // A pending check marks the node and requests an update only when bounds exist and
                // are not visible within viewportSize. pendingCheck is cleared whether or not the
                // check ran.
                if (node.pendingCheck) {
                    val result = node.currentBounds()
                    if (result != null) {
                        if (!node.isVisible(node.viewportSize, result)) {
                            node.needsUpdate = true
                            node.requestUpdate()
                        }
                    }
                }
                node.pendingCheck = false
                return Unit
            }
        }
    }
}
