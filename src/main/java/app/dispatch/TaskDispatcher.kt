/*
 * Runs one no-argument task picked by an integer kind against a single target, which each branch
 * casts to the type that task needs; kinds above 28 all fall to the widget store branch. Most
 * branches return a computed value, such as a geometry value, a file, a list of class path roots,
 * a player, a client or a bundle, while the rest perform a side effect and return Unit or true.
 * The kind and the target type must match, because a mismatch surfaces as a ClassCastException at
 * the cast. State outlives a call only inside the targets and in WidgetManagerStore's shared
 * cached store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import ai.x.grok.GrokApplication
import android.content.Context
import androidx.lifecycle.A0_2
import androidx.lifecycle.i0_2
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlin.Unit
import kotlin.Pair as ValuePair
import bounds.Bounds
import bounds.BoundsCompanion
import client.SessionClient
import codec.Converters
import com.google.android.gms.internal.play_billing.q0_2
import editing.EditorConfig
import editing.EditorEnvironment
import editing.EditorHostNode
import editing.EditorLocals
import editing.EditorNode
import events.SignalSink
import factories.IndexedFactory
import fsio.FsPath
import fsio.FsPathCompanion
import handlers.IndexedHandler
import handles.HandleInputMode
import handles.HandleNode
import helpers.SharedUtils
import hosts.HostNode
import invalidation.NodeUtils
import java.io.File
import java.net.URI
import java.util.Collections
import lists.Lists
import loading.LoadedResult
import mapping.PairMapper
import models.ModelDescriptor
import observe.ObservedScope
import observe.StateObserver
import outlines.OutlineNode
import outlines.OverlayNode
import owners.HostObserver
import owners.LifecycleHost
import panes.IndexedAction
import panes.PaneAnchor
import panes.PaneHolder
import panes.PaneLayout
import permissions.PermissionStore
import playback.PlayerFactory
import points.PackedOffset
import prefs.PrefStore
import recompose.DerivedValue
import recompose.RecomposeScheduler
import recompose.SchedulerState
import resolve.Resolver
import resources.Archives
import resources.ClasspathStore
import functions.ComposeAction0
import saving.BundleHolder
import saving.SaveableEntry
import screen.ScreenHost
import store.EntryStack
import store.StoreFiles
import streams.DataStream
import supply.ValueProvider
import surface.SurfaceNode
import tasks.Cancellations
import tasks.ResumableContinuation
import text.TextMatch
import text.TextSearch
import tree.TreeNode
import units.PackedSize
import widgets.WidgetManagerStore
import widgets.WidgetProperties

/**
 * Runs one of several no-argument tasks on [target], chosen by [kind].
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : ComposeAction0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> { (target as SignalSink).send(Signal.VALUE); Unit }
        // A detached node yields Bounds.EMPTY, and the companion is initialized first so that
        // EMPTY is set up before it is read.
        1 -> {
            val node: TreeNode = target as HostNode
            if (node.attached) {
                q0_2.C(node)
            } else {
                BoundsCompanion.initialize()
                Bounds.EMPTY
            }
        }
        // The result is a new EntryStack built from the sublist, not the original instance.
        2 -> { val c = target as EntryStack; EntryStack(Lists.sublist(1, c.entries)) }
        3 -> { val c = target as PermissionStore; StoreFiles.fileFor(c.context, "PermissionRequesterStorage") }
        4 -> (target as ValueProvider).get()
        5 -> {
            // Returns null unless both the anchor and the layout state hold values, and only then
            // combines them.
            val t = (target as PaneHolder).state
            val anchor = t.anchorState.value as PaneAnchor?
            if (anchor != null) {
                val layout = t.layoutState.value as PaneLayout?
                if (layout != null) t.combine(anchor, layout) else null
            } else {
                null
            }
        }
        6 -> {
            val t = target as HandleNode
            // When the handle is disabled and input is not touch, a fixed packed offset is
            // returned instead of computing the position from the text state.
            if (!t.enabled && (t.manager.inputMode.value as HandleInputMode) != HandleInputMode.Touch) {
                PackedOffset(9205357640488583168L)
            } else {
                PackedOffset(
                    SharedUtils.handleOffset(
                        t.textState, t.manager, t.handleKind, (t.sizeState.value as PackedSize).packed,
                    ),
                )
            }
        }
        // The cache is cleared before invalidation so that the following layer, layout and draw
        // passes rebuild it; the branch returns true.
        7 -> (target as OverlayNode).let { t ->
            t.cache = null; NodeUtils.invalidateLayer(t); NodeUtils.invalidateLayout(t); NodeUtils.invalidateDraw(t); true
        }
        8 -> (target as OutlineNode).let { t ->
            t.cache = null; NodeUtils.invalidateLayer(t); NodeUtils.invalidateLayout(t); NodeUtils.invalidateDraw(t); true
        }
        9 -> {
            // Collects class path roots as pairs: directory resources with a file protocol pair
            // the file system with their path, and jars found through their manifests pair an
            // opened archive with ClasspathStore.ROOT.
            val t = target as ClasspathStore
            val loader = t.classLoader
            // directories on the class path
            val roots = Collections.list(loader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") {
                    ValuePair(t.system, FsPathCompanion.fromFile(FsPath.Companion, File(url.toURI())))
                } else {
                    null
                }
            }
            // jar files on the class path, found through their manifests
            val fromManifests = run {
                val out = ArrayList<ValuePair<Any?, Any?>>()
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val s = url.toString()
                    // For a URL such as jar:file:/a/b.jar!/META-INF/MANIFEST.MF, sep points at the
                    // '!' and substring(4, sep) gives file:/a/b.jar, which URI.create and File
                    // turn into the jar's path.
                    if (TextMatch.hasPrefix(s, "jar:file:", false)) {
                        val sep = TextSearch.lastIndex(6, s, "!")
                        // A manifest URL without a '!' is skipped.
                        if (sep != -1) {
                            out += ValuePair(
                                Archives.open(
                                    FsPathCompanion.fromFile(FsPath.Companion, File(URI.create(s.substring(4, sep)))),
                                    t.system,
                                    IndexedAction(15),
                                ),
                                ClasspathStore.ROOT,
                            )
                        }
                    }
                }
                out
            }
            // Jar roots are placed before directory roots in the returned list.
            Lists.concat(fromManifests, roots)
        }
        10 -> PairMapper.map(target as ValuePair<*, *>)
        11 -> {
            val builder = android.javax.sip.j_2(22, false)
            android.javax.sip.j_2.A((target as com.google.firebase.messaging.r_2).x as Context, builder)
            builder.q()
        }
        12 -> { NodeUtils.invalidateDraw(target as SurfaceNode); Unit }
        13 -> (target as DerivedValue).compute()
        14 -> {
            val scheduler = target as RecomposeScheduler
            // The pending continuation is read and the run state is checked together under
            // stateLock, so a shutdown cannot slip in between the two.
            val awaiter = synchronized(scheduler.stateLock) {
                val pending = scheduler.pendingContinuation()
                // Any state at or below ShuttingDown throws a cancellation that carries
                // closeCause, so the awaiter is never resumed.
                if ((scheduler.runState.value as SchedulerState) <= SchedulerState.ShuttingDown) {
                    throw Cancellations.create(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        scheduler.closeCause,
                    )
                }
                pending
            }
            // The continuation is resumed after the lock is released, so the resumed code does not
            // run while holding stateLock.
            if (awaiter != null) {
                (awaiter as ResumableContinuation).resumeWith(Unit)
            }
            Unit
        }
        15 -> {
            val host = target as LifecycleHost
            host.lifecycle.a(HostObserver(host))
            Unit
        }
        16 -> {
            val context = (target as PlayerFactory).context
            // The data source factory is handed to the media source factory, so media built by the
            // player loads through DefaultDataSource.
            val factory = DefaultDataSource.Factory(context)
            val mediaSourceFactory = DefaultMediaSourceFactory(context).setDataSourceFactory(factory)
            ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build()
        }
        // Integer division, so a width of 1081 pixels gives 540.
        17 -> (target as ScreenHost).context.resources.displayMetrics.widthPixels / 2
        18 -> i0_2.f(target as A0_2)
        19 -> (target as LoadedResult).value
        20 -> Converters.wrap((target as StreamSupplier).invoke() as DataStream)
        21 -> {
            val t = target as GrokApplication
            val scope = t.appScope
            SessionClient(IndexedFactory(22), IndexedFactory(25), IndexedHandler(7), t, t, scope)
        }
        22 -> {
            val entry = target as SaveableEntry
            val saver = entry.saver
            // A null value throws before the saver runs.
            val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
            saver.save(entry, value)
        }
        23 -> {
            // Returns null instead of an empty bundle when the registry wrote nothing.
            val bundle = SharedUtils.makeBundle()
            (target as BundleHolder).registry.writeTo(bundle)
            if (!bundle.isEmpty()) bundle else null
        }
        24 -> kotlin.jvm.internal.iterator(target as Array<*>)
        25 -> {
            val t = target as StateObserver
            // The whole flush repeats for as long as drainChanges reports more work.
            do {
                synchronized(t.lock) {
                    // Java monitors are reentrant, so an onChanged callback that re-enters on the
                    // same thread gets past the lock, and this flag makes that nested pass skip
                    // the flush.
                    if (!t.flushing) {
                        t.flushing = true
                        try {
                            val scopes = t.scopes
                            val items = scopes.content
                            val count = scopes.size
                            var index = 0
                            while (index < count) {
                                val scope = items[index] as ObservedScope
                                val changed = scope.invalidated
                                val elements = changed.elements
                                // Each metadata long packs eight one-byte slot markers, and
                                // element index is group * 8 + slot.
                                val metadata = changed.metadata
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // groups holding no used slot are skipped
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Evaluates to 8 for every group before lastGroup and
                                            // to 7 for lastGroup itself, because (group -
                                            // lastGroup).inv() is non-negative there and -1 only
                                            // when they are equal; the loop then breaks after that
                                            // last group.
                                            val used = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until used) {
                                                // A marker byte below 128, that is with its high bit
                                                // clear, marks an occupied slot whose element is
                                                // reported.
                                                if ((slots and 0xffL) < 128L) {
                                                    scope.onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            if (used != 8) break
                                        }
                                        if (group == lastGroup) break
                                        group++
                                    }
                                }
                                // Each scope's invalidated set is emptied after it is reported, so
                                // the same change is not delivered twice.
                                changed.clear()
                                index++
                            }
                        } finally {
                            // Resetting in finally lets later flushes run even after an onChanged
                            // callback throws.
                            t.flushing = false
                        }
                    }
                }
            } while (t.drainChanges())
            Unit
        }
        // Returns true whether or not an action is set.
        26 -> { (target as EditorNode).onAction?.invoke(); true }
        27 -> {
            val key = EditorLocals.CONFIG
            val node = target as EditorHostNode
            // The config is read from the node's local and stored on the node, and the environment
            // is rebuilt from it or cleared to null when no config is present.
            val config = NodeUtils.readLocal(node, key) as EditorConfig?
            node.config = config
            node.environment =
                if (config != null) {
                    EditorEnvironment(config.context, config.density, config.packedValue, config.theme)
                } else {
                    null
                }
            Unit
        }
        28 -> with(target as ModelDescriptor) {
            Resolver.resolve(this, kind)
        }
        else -> {
            val t = target as WidgetManagerStore
            // Locking on the companion and checking cachedStore inside the lock means concurrent
            // callers create at most one store and later callers get the cached one.
            synchronized(WidgetManagerStore.Companion) {
                WidgetManagerStore.cachedStore ?: run {
                    // a file left under the store's name is removed before the store is opened
                    StoreFiles.fileFor(t.context, "GlanceAppWidgetManager").takeIf { it.exists() }?.delete()

                    (WidgetManagerStore.storeDelegate.getValue(t.context, WidgetProperties.PROPERTIES[0]) as PrefStore)
                        .also { WidgetManagerStore.cachedStore = it }
                }
            }
        }
    }
}
