/*
 * Turns one argument into a side effect or a new value, choosing the action by the integer branch
 * stored at construction. It can register a lifecycle observer for a back-stack entry, add list
 * items to a lazy list scope, draw a mesh with an optional stroked outline, rewrite matching
 * entries in a video list, configure a media panel request, or build a video queue effect. All
 * branches read the same three stored values, `second`, `first` and `flag`, and cast them to
 * whatever types that branch expects. Nothing is cached between calls, so each invoke works only
 * from those fields and its argument.
 */
package app.flow.collectors

import app.maps.ui.Holder
import app.maps.ui.MediaPanelConfig
import app.maps.ui.MediaPanelConfiguration
import app.maps.ui.MediaPanelDefaults
import app.maps.ui.MediaPanelRequests
import app.media.ui.ConditionalCallbackLambda
import app.navigation.BackStackEntry
import app.render.ComposableLambda
import app.ui.bindings.ComposableSlot
import functions.ComposeAction
import app.ui.callbacks2.VideoItemId
import app.ui.callbacks2.VideoQueue
import app.ui.callbacks2.VideoQueueEffect
import app.ui.compose.ComposeHelpers
import app.ui.drawing.CanvasTransform
import app.ui.drawscope.DrawScopeHolder
import app.ui.gallery.ItemRenderer
import app.ui.graphics.Colors
import app.ui.graphics.ComposerLambdaStub
import app.ui.lazy.LazyListItemProvider
import app.ui.lazy.LazyListScope
import app.ui.material.ComposeBindingsStub
import app.ui.material.PanelActionLambda
import app.ui.mesh.MeshVertices
import app.ui.saveable.ItemList
import androidx.compose.runtime.MutableState
import app.ui.util2.MeshGrid
import app.ui.util2.UiUtilsKt
import app.video.model.GenerationItem
import app.video.model.VideoItemList as VideoGenerations
import app.video.model.VideoItem

/**
 * The payload fields are untyped, so a wrong pairing of branch and payload types is not caught at
 * construction; the mismatch shows up as a ClassCastException the first time invoke runs that
 * branch.
 */
class BranchingLambda : ComposeAction<Any?, Any?> {
    @JvmField
    val branch: Int

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val first: Any?

    constructor(second: Any?, flag: Boolean, first: Any?, branch: Int) {
        this.branch = branch
        this.second = second
        this.flag = flag
        this.first = first
    }

    /**
     * This constructor always selects branch 3, the video-list rewrite: `second` is the video id
     * to match and `first` is the string handed to ConditionalCallbackLambda.
     */
    constructor(second: String?, first: String?, flag: Boolean) {
        this.branch = 3
        this.second = second
        this.first = first
        this.flag = flag
    }

    /**
     * Fills the same four fields as the first constructor with the parameters in another order, so
     * either one can build any branch.
     */
    constructor(flag: Boolean, second: Any?, first: Any?, branch: Int) {
        this.branch = branch
        this.flag = flag
        this.second = second
        this.first = first
    }

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val factory = second as BackStackEntry
                val list = first as ItemList
                val item = ListCallbackItem(flag, list, factory)
                // The observer is attached to the entry's lifecycle before being wrapped in
                // PendingResult, so it already receives lifecycle events when the caller gets the
                // result.
                factory.entryState.lifecycle.addObserver(item)
                PendingResult(0, factory, item)
            }
            1 -> {
                val lazyListScope = p1 as LazyListScope
                val list = second as List<*>
                val size = list.size
                // The key provider and the renderer are both built over the same list, and `size`
                // is read once, so the item count, the keys and the rendered content all refer to
                // one list snapshot.
                val keyProvider = ComposableSlot(3, list)
                val onOpenVideo = first as ComposeAction<Any?, Any?>
                val showDot = flag
                val content = ItemRenderer(list, showDot, onOpenVideo)
                val lambda = ComposableLambda(802480018, content, true)
                (lazyListScope as LazyListItemProvider).items(size, null, keyProvider, lambda)
                Unit
            }
            2 -> {
                val dragFlow = second as ComposeAction<Any?, Any?>
                val scrollFlow = first as androidx.compose.runtime.State<*>
                val drawScopeHolder = p1 as DrawScopeHolder
                // This canvas is fetched once and reused for both the mesh pass and the outline
                // pass below.
                val canvas = drawScopeHolder.drawScope().canvas()
                // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
                val width = Float.fromBits((drawScopeHolder.size() shr 32).toInt())
                // Worked example: a packed size of 0x4480000044000000 yields high bits 0x44800000,
                // which is width 1024f, and low bits 0x44000000, which is height 512f.
                val height = Float.fromBits((drawScopeHolder.size() and 0xffffffffL).toInt())
                val nativeDrawScope = drawScopeHolder.drawScope()
                val canvasState = nativeDrawScope.size()
                // The canvas state is saved before scaling and restored in `finally`, so the scale
                // never leaks into later drawing even if the mesh draw throws.
                nativeDrawScope.canvas().save()
                try {
                    (nativeDrawScope.raw as CanvasTransform).scale(width, height, 0L)
                    val mediaId = (scrollFlow.value as MeshGrid).positions
                    val mediaType = (scrollFlow.value as MeshGrid).positions
                    val offsetX = (scrollFlow.value as MeshGrid).indices
                    // Only the grid's `values` go through `dragFlow`, and its result must be a
                    // List or the cast fails before anything is drawn.
                    val videoId = dragFlow.invoke((scrollFlow.value as MeshGrid).values) as List<*>
                    val canvasStyle = MeshVertices(mediaId, mediaType, offsetX, videoId)
                    canvas.draw(canvasStyle, UiUtilsKt.defaultColors)
                } finally {
                    ComposeHelpers.restoreDrawContext(nativeDrawScope, canvasState)
                }
                // When `flag` is false, only the mesh is drawn and no outline pass runs.
                if (flag) {
                    val borderStyle = ComposerLambdaStub.create()
                    borderStyle.color(Colors.withAlpha(Colors.base, 0.9f))
                    borderStyle.strokeWidth(0.004f)
                    borderStyle.style(1)
                    borderStyle.cap(3)
                    // The packed size is decoded again for the outline pass and gives the same
                    // width and height as above; this pass gets its own save and restore so its
                    // scale is undone separately.
                    val width2 = Float.fromBits((drawScopeHolder.size() shr 32).toInt())
                    val height2 = Float.fromBits((drawScopeHolder.size() and 0xffffffffL).toInt())
                    val borderScope = drawScopeHolder.drawScope()
                    val borderState = borderScope.size()
                    borderScope.canvas().save()
                    try {
                        (borderScope.raw as CanvasTransform).scale(width2, height2, 0L)
                        canvas.drawPath((scrollFlow.value as MeshGrid).positions, borderStyle)
                    } finally {
                        ComposeHelpers.restoreDrawContext(borderScope, borderState)
                    }
                }
                Unit
            }
            3 -> {
                val oldGenerations = p1 as VideoGenerations
                val update = ConditionalCallbackLambda(first as String, flag)
                val videoId = second as String
                // `map` keeps the order and length of the list. Every entry whose id matches is
                // replaced, duplicates included. If no entry matches, the result has the same
                // contents as the input.
                val videos = oldGenerations.videos.map { video ->
                    if (video.videoId == videoId) update.invoke(video) as VideoItem else video
                }
                // Only VideoItem entries are compared by id; entries of other kinds in `items`
                // pass through untouched.
                val items = oldGenerations.items.map { item ->
                    if (item is VideoItem && item.videoId == videoId) update.invoke(item) as GenerationItem else item
                }
                // A new VideoGenerations is returned and the old one is left as it was; the
                // constructor takes `items` first and `videos` second.
                VideoGenerations(items, videos)
            }
            4 -> {
                val builder = p1 as MediaPanelRequests
                // The role is set only when `flag` is true; otherwise the builder keeps whatever
                // role it already has.
                if (flag) MediaPanelDefaults.setRole(builder, 0)
                val actionLambda = PanelActionLambda(first as ComposeBindingsStub, 0)
                val configKey = MediaPanelConfig.clickAction
                // The click action is stored in a Holder with a null first slot, under the
                // `clickAction` config key.
                val configValue = Holder(null, actionLambda)
                (builder as MediaPanelConfiguration).set(configKey, configValue)
                val prompt = second as String
                MediaPanelDefaults.setDescription(prompt, builder)
                Unit
            }
            else -> {
                val callbacks = second as VideoQueue
                // Any branch value not matched above, not only 5, ends up here and returns a
                // VideoQueueEffect.
                VideoQueueEffect(flag, callbacks, first as VideoItemId)
            }
        }
    }
}
