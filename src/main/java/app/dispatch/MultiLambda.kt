/*
 * Dispatches many small callbacks through one class: the tag chosen at construction picks the
 * branch of invoke, owner and arg hold the values that branch captured, and p0 is the argument of
 * the call. The branches cover font matching and font result caching, creating the retained root
 * component and its navigation, registering listeners and effects that return disposal handles,
 * offset placement, and pushing UI events into state. Tag 19 creates a MultiLambda with tag 20 and
 * gives it to the retained holder as its component factory, so tag 20 builds the root only through
 * that holder. Any tag not listed, including negative ones, goes to the page tracker branch.
 */
package app.dispatch

import ai.x.grok.main.GrokActivity

import android.graphics.Typeface
import android.net.Uri
import android.view.View

import functions.ComposeAction
import functions.ComposeAction0

import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.feedback.track

import actions.TaggedAction
import back.BackCallback
import callbacks.LifecycleCallbacks
import chips.Chip
import collection.KeyedStore
import collection.LruStore
import collection.ObjectSet
import composable.ComposableBlock
import com.arkivanov.essenty.lifecycle.destroy
import app.navigation.GrokDeepLink as DeepLink
import drawing.ScaledContentDrawer
import effects.DisposableEffectHandle

import fonts.AsyncFontLoadBlock
import fonts.AsyncFontLoader
import fonts.CachedTypeface
import fonts.DefaultFamily
import fonts.FontCacheKey
import fonts.FontEntry
import fonts.FontListFamily
import fonts.FontRequest
import fonts.FontRequestCache
import fonts.FontResolver
import fonts.FontResult
import fonts.FontSource
import fonts.FontStyleValue
import fonts.FontWeightSpec
import fonts.GenericFamily
import fonts.LoadedTypefaceFamily
import fonts.LoadingStrategy
import fonts.PendingFontResult
import fonts.ReadyFontResult
import fonts.nativeTypeface
import fonts.value

import holder.SharedHolder
import layers.DrawLayer
import lazyrow.LazyRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import links.DeepLinks
import links.LinkSaver
import app.root.RootComponent
import app.root.RootConfig
import links.RootDependencies

import listeners.Attachment
import listeners.EffectDisposal
import listeners.Listener
import listeners.ListenerCollector
import listeners.ListenerHost

import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.logging.Logger

import mainthread.MainHandlerContext
import navigation.RouteFactory
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import navstate.LinkHolder

import nodes.InsetsHolder
import nodes.LayoutOffsetNode
import nodes.OffsetModifierNode
import nodes.TrackedValue
import nodes.ValueChange

import pager.PageTracker
import paint.PaintScope

import placement.LayoutItem
import placement.Placer

import registry.RegistryEntry
import registry.RegistryImpl

import render.PaintScopeImpl
import render.TypefaceCache

import retained.ChildStacks
import retained.ConfigAwareCallback
import retained.HolderCallback
import retained.RetainedComponentHolder
import com.arkivanov.decompose.ComponentContext as RetainedContext

import com.arkivanov.essenty.instancekeeper.InstanceKeeper.Instance as RetainedInstance

import rows.ChipContent

import runtime.ReadRecorder
import runtime.RecomposeRunner
import runtime.RunnerState
import runtime.ValueState

import saveable.LazyStateHolder
import saveableapi.StateHolder
import saveableapi.StateRegistry

import selection.ToggleState
import kotlinx.serialization.builtins.serializer

import shapes.ShapeBrush
import shapes.ShapePath

import stack.InstanceStores
import app.navstack.StackNavState as SavedEntries
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack

import stacklisteners.DisposeCallback
import stacklisteners.StackListener

import stackvalue.StackValue
import startroute.StartRoute

import statekeeper.SavedStateBridge
import com.arkivanov.essenty.statekeeper.SerializableContainer as StateContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher as StateKeeperImpl

import sync.SyncLock
import synthesis.Synthesizer
import tasks.ResumeRunnable
import toggle.SwitchChange
import tracking.ChangeTracker
import typeface.TypefaceFactory
import util.ListDecoder

import viewinsets.ViewInsetsHelper
import viewinsets.ViewTags

import zoom.ZoomArea
import zoom.ZoomLimits

import kotlinx.serialization.json.Json

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Each branch casts owner, arg and p0 to the types it expects, so a tag paired with the wrong
 * captured values fails with ClassCastException when it is invoked, not when it is constructed.
 */
class MultiLambda(val tag: Int, val owner: Any?, val arg: Any?) : ComposeAction<Any?, Any?> {

    /**
     * Under the cache's lock, puts the result under its request when the result reports itself
     * cacheable, and otherwise removes the request's entry. This means a result that may not be
     * cached also drops any entry an earlier resolution stored.
     */
    private fun cacheResult(value: Any?): Any? {
        val holder = owner as FontRequestCache
        val request = arg as FontRequest
        val result = value as FontResult
        synchronized(holder.lock as SyncLock) {
            if (result.isCacheable()) {
                (holder.cache as LruStore).put(request, result)
            } else {
                (holder.cache as LruStore).remove(request)
            }
        }
        // Unit is returned because ComposeAction needs a value from every call.
        return Unit
    }

    /**
     * The when is the result of invoke, so each branch's last expression is the value the caller
     * gets: a component, handle, result, Boolean or Unit.
     */
    override fun invoke(p0: Any?): Any? = when (tag) {
        // Gets or creates a retained instance in the context's instance keeper under the key in
        // arg. The factory in p0 runs only when nothing is stored yet, so later calls with the
        // same key return the first instance.
        0 -> {
            val factory = p0 as ComposeAction0<Any?>
            val store = (owner as RetainedContext).instanceKeeper
            val key = arg as String
            var instance = store.get(key)
            if (instance == null) {
                instance = factory.invoke() as RetainedInstance
                store.put(key, instance)
            }
            instance
        }

        // Decodes saved entries from the container and, when the decoder gives null (for example
        // when nothing was saved yet), uses the list built by the action in arg instead.
        1 -> {
            val container = p0 as StateContainer
            val saved = (owner as ListDecoder).invoke(container) as List<*>?
            val entries = saved ?: (arg as ComposeAction0<Any?>).invoke() as List<*>
            SavedEntries(entries as List<Any>)
        }

        // Takes the runnable in arg off the main handler's queue, so it does not run if it has not
        // started yet.
        2 -> {
            (owner as MainHandlerContext).handler.removeCallbacks(arg as ResumeRunnable)
            Unit
        }

        // Writes the checked value into the state first and then passes the same Boolean to the
        // owner callback, so the callback already sees the updated state.
        3 -> {
            val change = p0 as SwitchChange
            (arg as ValueState).value = change.isChecked()
            (owner as ComposeAction<Any?, Any?>).invoke(change.isChecked())
            Unit
        }

        // Publishes the pair with arg as the previous value and p0 as the current value, in that
        // order.
        4 -> {
            val current = p0 as TrackedValue
            val previous = arg as TrackedValue
            (owner as ChangeTracker).state.value = ValueChange(previous, current)
            Unit
        }

        // Reports the read object to the recorder and, when a set was captured, also adds it
        // there; a null set only skips that second step.
        5 -> {
            (owner as ReadRecorder).recordRead(p0)
            (arg as ObjectSet?)?.add(p0)
            Unit
        }

        // Completion handler for the runner. The shutdown cause comes from arg and the completion
        // error from p0.
        6 -> {
            val runner = owner as RecomposeRunner
            val cause = arg as Throwable?
            val completion = p0 as Throwable?
            synchronized(runner.stateLock) {
                // A completion error is attached to the cause as suppressed only when both exist
                // and the error is not a cancellation. For example, an IllegalStateException is
                // kept on the cause, but a CancellationException is dropped.
                if (cause != null && completion != null && completion !is CancellationException) {
                    cause.addSuppressed(completion)
                }
                // Both writes happen under stateLock, so code that takes the same lock sees
                // closeCause set whenever it sees ShutDown.
                runner.closeCause = cause
                runner.state.value = RunnerState.ShutDown
            }
            Unit
        }

        // Resolves a font request. For a font list family it narrows the fonts by style and
        // weight, then walks the matches in order and stops at the first that gives a typeface;
        // async fonts that are not cached are collected so they can load later. Other family kinds
        // are handled after the list branch. The action in p0 is handed to the async loader.
        7 -> {
            val resolver = owner as FontResolver
            val request = arg as FontRequest
            val onAsyncCompletion = p0 as ComposeAction<Any?, Any?>
            val adapter = resolver.listAdapter
            val loader = resolver.loader
            val createDefault = resolver.createDefault
            val family = request.family
            var result: Any? = null
            if (family is FontListFamily) {
                // fonts is a var because it may be narrowed to style matches below; weight
                // selection then runs on that narrowed list.
                var fonts: List<Any?> = family.fonts
                val weight = request.weight
                val style = request.style
                // exact weight and style match first
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    val entry = font as FontEntry
                    if (entry.weight == weight && FontStyleValue.sameStyle(entry.style, style)) {
                        matched.add(font)
                    }
                }
                // No exact match: weight is picked from the style matches, or from all fonts when
                // no font has the style.
                if (matched.isEmpty()) {
                    val styleMatches = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (FontStyleValue.sameStyle((font as FontEntry).style, style)) {
                            styleMatches.add(font)
                        }
                    }
                    if (!styleMatches.isEmpty()) {
                        fonts = styleMatches
                    }
                    // In the scans below, a candidate equal to the target sets both below and
                    // above and stops the loop. That case is only reached when no font matched the
                    // style, since otherwise the exact filter would have found it.
                    val target = weight.value
                    // Requests lighter than W400 take the heaviest weight under the target, else
                    // the lightest above it. Target 300 with fonts at 200 and 500 picks 200; with
                    // only 500 it picks 500.
                    if (weight.compareTo(FontWeightSpec.W400) < 0) {
                        // closest weight, preferring lighter ones
                        var below: FontWeightSpec? = null
                        var above: FontWeightSpec? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as FontEntry).weight
                            if (candidate.value < target) {
                                if (below == null || candidate.value > below.value) {
                                    below = candidate
                                }
                            } else {
                                if (candidate.value <= target) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || candidate.value < above.value) {
                                    above = candidate
                                }
                            }
                        }
                        if (below == null) {
                            below = above
                        }
                        // The match list is rebuilt with every font of the chosen weight. It stays
                        // empty only when fonts is empty, because below is then null.
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).weight == below) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val upper = FontWeightSpec.W500
                        // Requests heavier than W500 take the lightest weight above the target,
                        // else the heaviest below it. Target 700 with 600 and 900 picks 900; with
                        // only 600 it picks 600.
                        if (weight.compareTo(upper) > 0) {
                            // closest weight, preferring heavier ones
                            var below: FontWeightSpec? = null
                            var above: FontWeightSpec? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                if (candidate.value < target) {
                                    if (below == null || candidate.value > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    if (candidate.value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidate.value < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // closest weight not above the upper threshold first
                            var below: FontWeightSpec? = null
                            var above: FontWeightSpec? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                if (candidate.value <= upper.value) {
                                    if (candidate.value < target) {
                                        if (below == null || candidate.value > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidate.value <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidate.value < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == below) {
                                    matched.add(font)
                                }
                            }
                            // This list is empty only when no font weighs W500 or less. The second
                            // pass then looks at weights from W500 up and again prefers the
                            // lightest one above the target: target 400 with 600 and 800 picks
                            // 600.
                            if (matched.isEmpty()) {
                                // then weights from the upper threshold upwards
                                val lower = FontWeightSpec.W500
                                var below2: FontWeightSpec? = null
                                var above2: FontWeightSpec? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    if (candidate.value >= lower.value) {
                                        if (candidate.value < target) {
                                            if (below2 == null || candidate.value > below2.value) {
                                                below2 = candidate
                                            }
                                        } else {
                                            if (candidate.value <= target) {
                                                below2 = candidate
                                                above2 = below2
                                                break
                                            }
                                            if (above2 == null || candidate.value < above2.value) {
                                                above2 = candidate
                                            }
                                        }
                                    }
                                }
                                if (above2 != null) {
                                    below2 = above2
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == below2) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                // Loop over the matched fonts in order. Each pass either skips a font with
                // continue or sets outcome and breaks, so the loop always ends with a result. Once
                // the matches run out, the default typeface is used.
                val cache = adapter.cache
                val count = matched.size
                var pending: MutableList<FontSource>? = null
                var i = 0
                while (true) {
                    val outcome: Pair<MutableList<FontSource>?, Any?>
                    if (i < count) {
                        val font = matched[i] as FontSource
                        val strategy = (font as FontEntry).loadingStrategy
                        // Strategy values 0, 1 and 2 each have their own branch, and any other
                        // value throws. Every branch checks the LRU cache first and then the
                        // permanent store, under the cache's lock.
                        if (!LoadingStrategy.same(strategy, 0)) {
                            if (LoadingStrategy.same(strategy, 1)) {
                                // fonts that fail to load are skipped
                                val cached = synchronized(cache.lock as SyncLock) {
                                    val key = FontCacheKey(font)
                                    (cache.lru as LruStore).get(key) as CachedTypeface?
                                        ?: (cache.permanent as KeyedStore).get(key) as CachedTypeface?
                                }
                                val typeface: Any?
                                if (cached != null) {
                                    typeface = cached.value
                                } else {
                                    // Any exception from the loader becomes null here, and the
                                    // font is skipped below. The result goes to
                                    // TypefaceCache.store whether or not loading succeeded.
                                    typeface = runCatching { loader.loadBlocking(font) }.getOrNull()
                                    TypefaceCache.store(cache, font, loader, typeface)
                                }
                                if (typeface == null) {
                                    i++
                                    continue
                                }
                                // pending is carried along so that async fonts collected before
                                // this font still get loaded after a synchronous typeface is
                                // returned.
                                outcome = Pair(
                                    pending,
                                    Synthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                                )
                            } else {
                                if (!LoadingStrategy.same(strategy, 2)) {
                                    throw IllegalStateException("Unknown font type $font")
                                }
                                // only cached results are used here, the rest is loaded later
                                val key = FontCacheKey(font)
                                val cached = synchronized(cache.lock as SyncLock) {
                                    (cache.lru as LruStore).get(key) as CachedTypeface?
                                        ?: (cache.permanent as KeyedStore).get(key) as CachedTypeface?
                                }
                                // An uncached async font is added to pending and the walk goes on,
                                // so a later font or the default typeface can be shown while it
                                // loads. For example, with async A uncached and then blocking B, A
                                // is pending and B's typeface is returned for now.
                                if (cached == null) {
                                    if (pending == null) {
                                        pending = mutableListOf(font)
                                    } else {
                                        pending.add(font)
                                    }
                                    i++
                                    continue
                                }
                                val typeface = cached.value
                                if (typeface == null) {
                                    i++
                                    continue
                                }
                                outcome = Pair(
                                    pending,
                                    Synthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                                )
                            }
                        } else {
                            // blocking fonts fall back to the default typeface
                            val cached = synchronized(cache.lock as SyncLock) {
                                val key = FontCacheKey(font)
                                (cache.lru as LruStore).get(key) as CachedTypeface?
                                    ?: (cache.permanent as KeyedStore).get(key) as CachedTypeface?
                            }
                            val loaded: Any?
                            if (cached != null) {
                                loaded = cached.value
                            } else {
                                // Here a load failure gives the default typeface in place of a
                                // skip, and that default is what gets cached for this font.
                                loaded = try {
                                    loader.loadBlocking(font)
                                } catch (e: Exception) {
                                    createDefault.invoke(request)
                                }
                                TypefaceCache.store(cache, font, loader, loaded)
                            }
                            // A cached null value also falls back to the default, so this branch
                            // always produces a typeface and ends the walk.
                            val typeface = loaded ?: createDefault.invoke(request)
                            outcome = Pair(
                                pending,
                                Synthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                            )
                        }
                    } else {
                        outcome = Pair(pending, createDefault.invoke(request))
                    }
                    val toLoad = outcome.first
                    val typeface = outcome.second
                    // With nothing pending, the typeface is final and the result is marked ready.
                    if (toLoad == null) {
                        result = ReadyFontResult(typeface, true)
                        break
                    }
                    // The loader starts undispatched, so it runs on the calling thread until it
                    // first suspends, before the pending result is returned. It gets the interim
                    // typeface, the request, the cache and the completion action from p0.
                    val asyncLoader = AsyncFontLoader(toLoad, typeface, request, adapter.cache, onAsyncCompletion, loader)
                    adapter.scope.launch(start = CoroutineStart.UNDISPATCHED, block = AsyncFontLoadBlock(asyncLoader, null))
                    result = PendingFontResult(asyncLoader)
                    break
                }
            }
            // result is still null only for families that are not font lists, because the list
            // branch always sets it.
            if (result == null) {
                val style = request.style
                val weight = request.weight
                // A null or default family and a generic family get their typeface from
                // TypefaceFactory, with a null name or the family's name. A loaded family returns
                // its native typeface. Any other family kind makes the call throw.
                val immediate = when {
                    family == null || family == DefaultFamily ->
                        ReadyFontResult(TypefaceFactory.create(null, weight, style), true)
                    family is GenericFamily ->
                        ReadyFontResult(TypefaceFactory.create(family.name, weight, style), true)
                    family is LoadedTypefaceFamily ->
                        ReadyFontResult(family.typeface.nativeTypeface as Typeface, true)
                    else -> null
                }
                if (immediate == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = immediate
            }
            result
        }

        // Stores the font result passed as p0 in the request cache held in owner.
        8 -> cacheResult(p0)

        // Updates the toggle for both values, but runs the action in arg only when the toggle
        // becomes selected.
        9 -> {
            val selected = p0 as Boolean
            (owner as ToggleState).update(selected)
            if (selected) {
                (arg as ComposeAction0<Any?>).invoke()
            }
            Unit
        }

        // Adds one lazy row item per chip, in the set's iteration order. Every item gets the same
        // click action from arg.
        10 -> {
            val scope = p0 as LazyRowScope
            for (chip in owner as Set<Chip>) {
                val onClick = arg as ComposeAction<Any?, Any?>
                val content = ChipContent(8, chip, onClick)
                scope.item(content = ComposableBlock(-2082474428, content, true) as @Composable LazyItemScope.() -> Unit)
            }
            Unit
        }

        // Passes the draw scope and the layer in arg to the drawer in owner.
        11 -> {
            (owner as ScaledContentDrawer).invoke(p0 as PaintScope, arg as DrawLayer)
            Unit
        }

        // Returns true when there are no limits, or when the area's extent is below the threshold.
        // With threshold 2.0, an extent of 1.5 gives true and 2.0 gives false.
        12 -> {
            val area = p0 as ZoomArea
            val limits = arg as ZoomLimits?
            limits == null || area.bounds.extent() < limits.threshold
        }

        // Starts collecting for the host in arg in the owner's scope, undispatched so collection
        // begins before this returns, and returns a disposal value.
        13 -> {
            (owner as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ListenerCollector(arg as ListenerHost, null)
            )
            EffectDisposal(0)
        }

        // Adds the other host to this host's observers when the effect starts, and returns a
        // handle built from the same pair.
        14 -> {
            val host = owner as ListenerHost
            val other = arg as ListenerHost
            host.observers.add(other)
            DisposableEffectHandle(2, host, other)
        }

        // Registers nothing now; it only returns a handle built from the host and the attachment.
        15 -> {
            DisposableEffectHandle(3, owner as ListenerHost, arg as Attachment)
        }

        // Adds the listener when the effect starts and returns a handle built from the host and
        // that listener.
        16 -> {
            val host = owner as ListenerHost
            val listener = arg as Listener
            host.listeners.add(listener)
            DisposableEffectHandle(4, host, listener)
        }

        // Content is drawn before the path, so the shape is painted over the content.
        17 -> {
            val scope = p0 as PaintScopeImpl
            scope.drawContent()
            scope.drawPath(owner as ShapePath, arg as ShapeBrush)
            Unit
        }

        // Removes the entry in arg from the registry in owner.
        18 -> {
            (owner as RegistryImpl).remove(arg as RegistryEntry)
            Unit
        }

        // Handles an incoming link for the activity in owner and returns the root component. A
        // link is parsed only for a non-null uri. This branch registers a saved state provider
        // under a fixed key, so a second call on the same activity throws at the check below.
        19 -> {
            val uri = p0 as Uri?
            val activity = owner as GrokActivity
            val link: DeepLink? = if (uri != null) DeepLinks.parse(uri, activity.intent) else null
            // The message is built once and sent only to loggers whose minimum level is Debug or
            // lower.
            val debugSinks = ArrayList<Any?>()
            for (sink in LoggerRegistry.loggers.values) {
                if ((sink as Logger).minLevel().compareTo(LogLevel.Debug) <= 0) {
                    debugSinks.add(sink)
                }
            }
            val message = "HANDLE LINK $uri - $link"
            for (sink in debugSinks) {
                (sink as Logger).log(null, message, null)
            }
            val dependencies = arg as RootDependencies
            // Tracking only happens for a parsed link, and in that case uri is non-null. The link
            // is sent as JSON together with its source.
            if (link != null) {
                val source = DeepLinks.source(uri)
                val tracker = dependencies.analytics.get() as SatisfactionReporter
                val event = AnalyticsEvent.DEEP_LINK_RECEIVED
                val encodedLink = Json.encodeToString(DeepLink.serializer(), link)
                tracker.track(
                    event,
                    *arrayOf(Pair("deeplink", encodedLink), Pair("source", source))
                )
            }
            // Tag 20 captures the dependencies and the parsed link, so the root is built with the
            // link available.
            val componentFactory = MultiLambda(20, dependencies, link)
            val stateSaver = LinkSaver(4)
            val onBackPressedDispatcher = activity.onBackPressedDispatcher
            val isChangingConfigurations = activity::isChangingConfigurations
            if (activity.savedStateRegistry.getSavedStateProvider("RootRetainedComponent") != null) {
                throw IllegalStateException(
                    "Another retained component is already registered with the key: " + "RootRetainedComponent"
                )
            }
            val lifecycleHolder = SharedHolder(activity.lifecycle)
            val savedStateRegistry = activity.savedStateRegistry
            // The bundle is null on a fresh start, and the state keeper then starts empty.
            val bundle = savedStateRegistry.consumeRestoredStateForKey("RootRetainedComponent")
            val restored = if (bundle == null) null else SavedStateBridge.read(bundle)
            val stateKeeper = StateKeeperImpl(restored)
            savedStateRegistry.registerSavedStateProvider("RootRetainedComponent", SavedStateBridge(stateSaver, stateKeeper))
            val instanceStore = InstanceStores.of(activity)
            val marker = Boolean.serializer()
            // a missing marker means the retained instance belongs to an earlier state
            val discardRetained = stateKeeper.consume("RetainedComponent_state_marker", marker) == null
            stateKeeper.register("RetainedComponent_state_marker", marker, LinkSaver(4))
            // A stale holder has its scope cancelled and is destroyed before a new holder is
            // created in its place.
            if (discardRetained) {
                val stale = instanceStore.instances.remove("RootRetainedComponent") as RetainedComponentHolder?
                if (stale != null) {
                    stale.scope.cancel()
                    stale.onDestroy()
                }
            }
            var instance = instanceStore.get("RootRetainedComponent")
            if (instance == null) {
                val savedState = stateKeeper.consume("RootRetainedComponent", StateContainer.serializer()) as StateContainer?
                instance = RetainedComponentHolder(savedState, componentFactory)
                instanceStore.put("RootRetainedComponent", instance)
            }
            val holder = instance as RetainedComponentHolder
            // The config-aware callbacks receive isChangingConfigurations as a function reference,
            // so it is read when each callback runs, not now.
            lifecycleHolder.subscribe(
                LifecycleCallbacks(
                    HolderCallback(holder, 0),
                    HolderCallback(holder, 1),
                    HolderCallback(holder, 2),
                    ConfigAwareCallback(isChangingConfigurations, holder, 0),
                    ConfigAwareCallback(isChangingConfigurations, holder, 1),
                    ConfigAwareCallback(isChangingConfigurations, holder, 2)
                )
            )
            stateKeeper.register("RootRetainedComponent", StateContainer.serializer(), HolderCallback(holder, 3))
            // The back callback is tied to the activity as lifecycle owner, and its disposer is
            // stored on the holder.
            if (onBackPressedDispatcher != null) {
                val callback = BackCallback(holder.backDispatcher)
                holder.backCallbackDisposer = TaggedAction(4, callback)
                onBackPressedDispatcher.addCallback(activity, callback)
            }
            holder.component as RootComponent
        }

        // Builds the root component from the retained context in p0. The scope and stack are set
        // up before the slots, and each slot is created before it is opened, so opening the
        // upgrade or shared conversation slot from a link finds it ready.
        20 -> {
            val context = p0 as RetainedContext
            // The link sits in linkHolder, which goes to RouteFactory; an upgrade or shared-conversation link also opens its slot below.
            val linkHolder = LinkHolder(24, false)
            linkHolder.link = arg as DeepLink?
            val dependencies = owner as RootDependencies
            val navigator = StackNavigation<RootConfig>()
            val root = RootComponent(navigator, dependencies)
            root.scope = context.coroutineScope()
            // The stack has back handling turned off here; this component leaves back to the slot
            // callback below and to screens that register their own.
            root.stack = context.childStack(
                navigator,
                RootConfig.serializer(),
                ChildStacks.initialStack(dependencies.session.startRoute.value as StartRoute),
                handleBackButton = false,
                childFactory = RouteFactory(1, root, linkHolder)
            )
            root.upgrade = context.childSlot(root.upgradeNavigation, serializer = null) { args, child -> dependencies.screens!!.upgrade!!(child, args, root) }
            if (arg == DeepLink.CyriVel) root.openUpgrade("deeplink")
            root.sharedConversation = context.childSlot(root.sharedConversationNavigation, serializer = null, key = "SharedConversationSlot") { args, child -> dependencies.screens!!.sharedConversation!!(child, args, root) }
            if (arg is DeepLink.SharedConversation) root.openSharedConversation(arg)
            root.media = context.childSlot(root.mediaNavigation, serializer = null, key = "MediaSlot") { seed, child -> dependencies.screens!!.media!!(child, seed, root) }
            root.viewer = context.childSlot(root.viewerNavigation, serializer = null, key = "ViewerSlot") { config, child -> dependencies.screens!!.viewer!!(child, config, root) }
            // Back closes the screen drawn over the root's screens (the media page on top) before them. The slots don't
            // handle back themselves: a screen pushed later, the menu, registers its own back after theirs, and the last
            // one registered would go first.
            val slotBack = com.arkivanov.essenty.backhandler.BackCallback(false, com.arkivanov.essenty.backhandler.BackCallback.PRIORITY_MAX) {
                when {
                    root.media.value.child != null -> root.mediaNavigation.dismiss()
                    root.viewer.value.child != null -> root.viewerNavigation.dismiss()
                    root.sharedConversation.value.child != null -> root.sharedConversationNavigation.dismiss()
                    // The upgrade screen closes as its own close does (ComponentCallbackFunction kind 15: dismissed, tracked).
                    else -> root.upgrade.value.child?.instance?.let { app.settings.ComponentCallbackFunction(15, it).invoke() }
                }
            }
            val slots = listOf(root.upgrade, root.sharedConversation, root.media, root.viewer)
            // Each slot subscription sets the callback's enabled state from all four slots, not
            // only the one that changed. If the media slot opens, back is enabled; once it and
            // every other slot are empty, back is disabled again.
            slots.forEach { slot -> slot.subscribe { slotBack.isEnabled = slots.any { it.value.child != null } } }
            context.backHandler.register(slotBack)
            root
        }

        // Places the item at the node's offset, converted with roundToPx. placeRelative is used
        // when the node is rtlAware, and place with z 0 otherwise.
        21 -> {
            val scope = p0 as Placer
            val node = owner as OffsetModifierNode
            val rtlAware = node.rtlAware
            val item = arg as LayoutItem
            if (rtlAware) {
                with(scope) { item.placeRelative(node.x.roundToPx(), node.y.roundToPx()) }
            } else {
                with(scope) { item.place(node.x.roundToPx(), node.y.roundToPx(), 0.0f) }
            }
            Unit
        }

        // Places the item the same way as tag 21, using the offset and rtlAware flag of this node
        // type.
        22 -> {
            val scope = p0 as Placer
            val node = owner as LayoutOffsetNode
            val rtlAware = node.rtlAware
            val item = arg as LayoutItem
            if (rtlAware) {
                with(scope) { item.placeRelative(node.x.roundToPx(), node.y.roundToPx()) }
            } else {
                with(scope) { item.place(node.x.roundToPx(), node.y.roundToPx(), 0.0f) }
            }
            Unit
        }

        // Counts users of the insets holder. Only the first user attaches the listener as insets,
        // attach-state and insets-animation callback; every caller increments the count and gets a
        // handle built from the holder and view.
        23 -> {
            val holder = owner as InsetsHolder
            val view = arg as View
            // the listener is attached only for the first user
            if (holder.accessCount == 0) {
                val listener = holder.insetsListener
                ViewInsetsHelper.setOnApplyWindowInsetsListener(view, listener)
                // An attached view asks for insets right away, because it may already have had
                // insets applied before the listener was set.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewTags.setWindowInsetsAnimationCallback(view, listener)
            }
            holder.accessCount++
            DisposableEffectHandle(5, holder, view)
        }

        // Takes the key out of the holder's composed keys when the effect starts, and returns a
        // handle built from the holder and that key.
        24 -> {
            val holder = owner as LazyStateHolder
            val key = arg
            holder.composedKeys.remove(key)
            DisposableEffectHandle(6, holder, key)
        }

        // Creates the lazy state holder from the restored map, which is null when nothing was
        // saved, with the registry and state holder.
        25 -> {
            val restored = p0 as Map<*, *>?
            LazyStateHolder(owner as StateRegistry, restored, arg as StateHolder)
        }

        // Subscribes a listener that writes stack changes into the state in arg, and wraps the
        // returned cancellation in the dispose callback.
        26 -> {
            val state = arg as ValueState
            val listener = StackListener(state, 1)
            val cancellation = (owner as StackValue).subscribe(listener)
            DisposeCallback(8, cancellation)
        }

        // Runs the placement action over the captured items inside motion frame placement, then
        // reads the owner's state value.
        27 -> {
            val scope = p0 as Placer
            val items = arg as ArrayList<*>
            val action = TaggedAction(9, items)
            // Only the items are placed in the motion frame of reference.
            scope.withMotionFrameOfReferencePlacement { action.invoke(scope) }
            (owner as ValueState).value
            Unit
        }

        // Returns a handle built from the two states without changing either one.
        28 -> {
            val second = arg as ValueState
            val first = owner as ValueState
            DisposableEffectHandle(7, first, second)
        }

        else -> {
            // Calls the action with the page only when the current page equals the target page:
            // current 3 with target 3 calls it with 3, while target 4 does nothing. Returns a
            // disposal value either way.
            val tracker = owner as PageTracker
            if (tracker.currentPage() == (tracker.targetPage.value as Number).toInt()) {
                val page = tracker.currentPage()
                (arg as ComposeAction<Any?, Any?>).invoke(page)
            }
            EffectDisposal(2)
        }
    }
}
