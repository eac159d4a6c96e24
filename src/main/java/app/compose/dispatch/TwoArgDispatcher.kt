/*
 * Routes a two-argument call to one of eight behaviours chosen by id. Each behaviour casts both
 * call arguments and the two stored payloads to the types it expects. Ids 0 and 5 are composable
 * bodies that take a Composer and a changed-bits integer. Id 1 routes a paging hint, ids 2 and 3
 * hand an incoming byte or text stream to a handler, and id 4 records a semantics entry. Id 6
 * adjusts a zoom, and any other id turns a scroll delta into a zoom event. The id and the payloads
 * must be paired correctly at construction, because a mismatch makes a cast throw.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.dispatch

import runtime.shouldExecute
import kotlin.jvm.internal.Lambda

import channels.StreamChannel
import composition.ComposeUtils
import flow.ChannelFlows
import functions.ComposeAction1
import functions.ComposeAction2
import graphics.AlphaModifiers
import keys.KeyHashUpdater
import logging.LogConfig
import logging.LogLevel
import logtrees.LogTrees
import modifiers.UiModifier
import nodes.UiNode
import paging.HintReceiver
import paging.LoadType
import paging.ViewportHint
import participants.ParticipantIdentity
import pointer.PointerChange
import popup.PopupHost
import popup.PopupLayoutPolicy
import popup.PopupPositionCallback
import popup.PopupSemantics
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.ComposerUpdater
import runtime.ValueState
import selection.SelectionFilter
import semantics.SemanticsEntry
import semantics.SemanticsModifiers
import streamreaders.StreamReader
import streams.ByteStreamInfo
import streams.StreamInfo
import streams.TextStreamInfo
import text.ToStringHelper
import tracking.EntryTracker
import viewer.ZoomEvent
import viewer.ZoomEventHandler
import zoom.ContentOffset
import zoom.ContentZoom
import zoom.ZoomBounds
import zoom.ZoomController

/**
 * Two-argument lambda whose behaviour is selected by [id] and applied to [payload] and [payload2].
 */
class TwoArgDispatcher(
    val id: Int,
    val payload: Any?,
    val payload2: Any?
) : Lambda<Any?>(2), ComposeAction2<Any?, Any?> {

    /**
     * Stores source as payload and action as payload2, which is the layout stream cases 2 and 3
     * read: stream info from payload, handler from payload2.
     */
    constructor(
        action: ComposeAction2<Any?, Any?>,
        source: StreamInfo,
        id: Int
    ) : this(id, source, action)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Opacity given to the popup in case 5 once its position can be calculated.
        val fullAlpha = 1.0F
        val unitValue = Unit
        val primary = payload
        val secondary = payload2
        return when (id) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The low two bits of changed decide whether the body may be skipped. shouldRun is
                // false only when they equal 2, so changed = 2 or 6 gives false, while 0, 1 or 3
                // gives true.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                // shouldExecute receives the lowest bit together with that flag. When it returns
                // false, the whole group is skipped through skipToGroupEnd.
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // The active flag is read from the ReusableContentState in payload and passed
                    // to startReusableGroup before it is compared with the previous composition.
                    val value = (primary as ReusableContentState).isActive.value as Boolean
                    val flag = value
                    composerImpl.startReusableGroup(value)
                    // changed(flag) stores the flag in the composition and returns true when it
                    // differs from the value stored last time. That difference is what
                    // deactivateToEndGroup receives below.
                    val isSplice = composerImpl.changed(flag)

                    // While the state is active, the content lambda in payload2 composes inside
                    // the group with a changed mask of 0.
                    if (flag) {
                        (secondary as ComposeAction2<Any?, Any?>).invoke(composerImpl, 0)
                    } else {
                        // Deactivation requires that no nodes were emitted in this group yet. The runtime keeps its
                        // slot reader, change list and invalidations private, so its own deactivateToEndGroup does
                        // the deactivation: an unchanged inactive group is skipped; on a flip the group's nodes are
                        // deactivated and its invalidations dropped.
                        composerImpl.deactivateToEndGroup(isSplice)
                    }
                    // The reusable group is closed on both the active and the inactive branch, so
                    // the group nesting stays balanced.
                    composerImpl.endReusableGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            1 -> {
                // p1 receives only PREPEND hints, while p2 receives the hints for every other load
                // type, refresh included.
                val prependHint = p1 as HintReceiver
                val appendHint = p2 as HintReceiver
                val hint = secondary as ViewportHint?

                if (primary as LoadType == LoadType.PREPEND) {
                    // lastHint is overwritten even with null, which clears the previous hint, but
                    // only non-null hints are offered to the queue.
                    prependHint.lastHint = hint
                    if (hint != null) {
                        prependHint.hints.offer(hint)
                    }
                } else {
                    appendHint.lastHint = hint
                    if (hint != null) {
                        appendHint.hints.offer(hint)
                    }
                }
                return unitValue
            }
            2 -> {
                val channel = p1 as StreamChannel
                val identity = (p2 as ParticipantIdentity).value
                val info = primary as ByteStreamInfo
                // A null handler leaves the channel unread and only logs a warning. Otherwise the
                // channel becomes a flow inside a StreamReader, and the sender identity is
                // unwrapped and rewrapped into a fresh ParticipantIdentity.
                val receiver = secondary as ComposeAction2<Any?, Any?>?

                if (receiver == null) {
                    // The warning text is only built when WARN meets the configured minimum level
                    // and at least one log tree exists, so no string work happens otherwise.
                    if (LogLevel.WARN >= LogConfig.minLevel && LogTrees.treeCount() > 0) {
                        LogTrees.warn(
                            null,
                            ToStringHelper.finish(
                                info.topic,
                                "\", but no handler was found. Ignoring.",
                                StringBuilder("Received byte stream for topic \"")
                            )
                        )
                    }
                } else {
                    val reader = StreamReader(info, ChannelFlows.fromChannel(channel))
                    receiver.invoke(
                        reader,
                        ParticipantIdentity(identity)
                    )
                }
                return unitValue
            }
            3 -> {
                // Same routing as the byte-stream case, except that payload is a TextStreamInfo
                // and the warning names a text stream.
                val channel = p1 as StreamChannel
                val identity = (p2 as ParticipantIdentity).value
                val info = primary as TextStreamInfo
                val receiver = secondary as ComposeAction2<Any?, Any?>?

                if (receiver == null) {
                    if (LogLevel.WARN >= LogConfig.minLevel && LogTrees.treeCount() > 0) {
                        LogTrees.warn(
                            null,
                            ToStringHelper.finish(
                                info.topic,
                                "\", but no handler was found. Ignoring.",
                                StringBuilder("Received text stream for topic \"")
                            )
                        )
                    }
                } else {
                    val reader = StreamReader(info, ChannelFlows.fromChannel(channel))
                    receiver.invoke(
                        reader,
                        ParticipantIdentity(identity)
                    )
                }
                return unitValue
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val entry = p2 as SemanticsEntry

                // Entries whose key is in the filter's excluded set are dropped entirely, so the
                // tracker neither records them nor sends an update.
                if (!(primary as SelectionFilter).excluded.contains(entry.key)) {
                    val tracker = secondary as EntryTracker
                    tracker.record(index, entry)
                    // trySend does not suspend and its result is not checked, so recording the
                    // entry does not depend on the update being delivered.
                    tracker.updates.trySend(unitValue)
                }
                return unitValue
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // Remembered slots are read positionally in a fixed order: semantics block,
                    // position callback, layout policy, then key hash. Adding, removing or
                    // conditionally skipping one read would shift the values the later reads get
                    // back.
                    val modifierCompanion = UiModifier.Companion
                    val empty = Composer.empty
                    var semanticsBlock = composerImpl.rememberedValue()
                    // Composer.empty marks a slot that was never written. The semantics block is
                    // therefore stored on the first composition and reused afterwards.
                    if (semanticsBlock === empty) {
                        semanticsBlock = PopupSemantics.properties
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = SemanticsModifiers.withSemantics(modifierCompanion, false, semanticsBlock as ComposeAction1)
                    val popupHost = primary as PopupHost
                    val hostChanged = composerImpl.changedInstance(popupHost)
                    var positionCallback = composerImpl.rememberedValue()
                    // The position callback is built around the popup host. It is rebuilt whenever
                    // a different host instance arrives, as well as on the first composition.
                    if (hostChanged || positionCallback === empty) {
                        positionCallback = PopupPositionCallback(popupHost, 1)
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    // Popup stays invisible until its position can be calculated
                    val modifier = AlphaModifiers.withAlpha(
                        androidx.compose.ui.layout.b_2.b(semanticsModifier, positionCallback as ComposeAction1),
                        if (!popupHost.canCalculatePosition) 0.0F else fullAlpha
                    )
                    // The content lambda is read from the ValueState in payload2 on every run, so
                    // recomposition uses whatever lambda it currently holds.
                    val content = (secondary as ValueState).value as ComposeAction2<Any?, Any?>
                    var policy = composerImpl.rememberedValue()
                    if (policy === empty) {
                        policy = PopupLayoutPolicy.instance
                        composerImpl.updateRememberedValue(policy)
                    }
                    val layoutPolicy = policy as LayoutPolicy
                    val hashCode = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ComposeUtils.materializeModifier(composerImpl, modifier)
                    val factory = UiNode.create
                    // On the first composition a fresh UiNode is created from the factory;
                    // afterwards the existing node is reused. The updaters that follow apply
                    // policy, locals and modifier to whichever node is current.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(composerImpl, layoutPolicy, UiNode.setPolicy)
                    ComposerUpdater.set(composerImpl, locals, UiNode.setLocals)
                    val setKeyHash = UiNode.setKeyHash
                    // The compound key hash is pushed to the node only when a node is being
                    // inserted or when the remembered value differs from the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        KeyHashUpdater.apply(hashCode, composerImpl, hashCode, setKeyHash)
                    }
                    ComposerUpdater.set(composerImpl, materialized, UiNode.setModifier)
                    // The content composes inside the node's group, which endGroup(true) then
                    // closes.
                    content.invoke(composerImpl, 0)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            6 -> {
                val contentOffset = p1 as ContentOffset
                val contentZoom = p2 as ContentZoom
                // Unlike the other cases, this returns the controller's adjust result for the new
                // offset and zoom, bounded by the ZoomBounds in payload2.
                return (
                    (primary as ZoomController).adjust(
                        contentOffset,
                        contentZoom,
                        secondary as ZoomBounds
                    )
                    )
            }
            else -> {
                val change = p1 as PointerChange
                val v = (p2 as Number).toFloat()
                val r3 = secondary as PointerChange
                // The scroll delta v maps linearly to a factor around 1, clamped to 0.1..2.0. For
                // example, v = 50 gives 1.2, v = 300 gives 2.2 clamped to 2.0, and v = -300 gives
                // -0.2 clamped to 0.1.
                val zoom = ComposeUtils.clamp(
                    v * 0.004F + 1.0F,
                    0.1F,
                    2.0F
                )
                // The zoom anchor is the position of the pointer change stored in payload2, not
                // the one in p1.
                val position = r3.position
                val event = ZoomEvent(position, zoom)

                (primary as ZoomEventHandler).invoke(event)
                // The incoming change in p1 is consumed only after the zoom event has been
                // delivered to the handler in payload.
                change.consume()
                return unitValue
            }
        }
    }
}
