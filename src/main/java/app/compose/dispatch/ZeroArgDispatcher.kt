/*
 * Runs one of twenty-five zero-argument behaviours chosen by id against the single stored payload,
 * which is cast to the type that id expects. Some cases release resources: a peer connection
 * factory, an engine, a data channel, video sinks and a file registration. Others signal work:
 * they emit a load trigger, report drawing, post runnables to executors or launch a coroutine.
 * Queries read the latest refresh event, popup readiness and viewer and zoom flags. Two cases
 * build objects, a SQLite open helper and a converted colour space. Cases returning Unit act only
 * through side effects, and the id must match the payload or the cast throws.
 */
package app.compose.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.ColorSpace
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.credentials.exceptions.GetCredentialUnsupportedException

import java.io.File
import java.util.ArrayList

import kotlin.jvm.internal.Lambda

import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.VideoSink

import app.coroutine.context.CoroutineLauncher
import collections.ListJoiner
import colorconvert.PlatformTransferFunction
import colorspace.ColorSpaceDescriptor
import colorspace.KnownColorSpaces
import colorspace.RgbColorSpace
import colorspace.TransferFunctionParams
import colorspace.WhitePoint
import credentials.CredentialResultSink
import datachannel.DataChannelHolder
import drawing.DrawCallbackOwner
import functions.ComposeAction0
import images.ImageItem
import loading.LoadTrigger
import paging.LoadEvent
import paging.LoadEventLog
import paging.LoadStateEvent
import paging.LoadType
import paging.PagingController
import paging.StateHolder
import popup.PopupHost
import providers.ValueProvider
import room.EngineHolder
import room.RoomTeardownTask
import runnables.IndexedRunnable
import sqlite.DatabaseConfig
import sqlite.OpenHelper
import storage.FileRegistry
import tasks.TaskHost
import tracks.VideoTrackHolder
import viewer.ToggleState
import viewer.TransformSnapshot
import viewer.ViewerLaunchTask
import viewer.ViewerStore
import viewer.ZoomableNode
import widgets.UpdateTarget
import work.BackgroundTaskHost
import zoom.ViewerState
import zoom.ZoomController

/**
 * Zero-argument lambda whose behaviour is selected by [id] and applied to [payload].
 */
class ZeroArgDispatcher(
    val id: Int,
    val payload: Any?
) : Lambda<Any?>(0), ComposeAction0<Any?> {

    override fun invoke(): Any? {

        return when (id) {
            0 -> {
                val sseState = payload as ReusableContentState
                // The scope is invalidated only when the state is inactive and a scope is
                // attached. An active state or a null scope does nothing.
                if (!(sseState.isActive.value as Boolean)) {
                    val sseClient = sseState.scope
                    if (sseClient != null) {
                        sseClient.invalidate()
                    }
                }
                return Unit
            }
            1 -> {
                // Disposes the factory held in payload. No other cleanup happens here.
                val factory = payload as PeerConnectionFactory
                factory.dispose()
                return Unit
            }
            2 -> {
                // No credential request is attempted: the sink receives a
                // GetCredentialUnsupportedException straight away.
                val error = GetCredentialUnsupportedException("Your device doesn't support credential manager")
                val onError = payload as CredentialResultSink
                onError.onError(error)
                return Unit
            }
            3 -> {
                val subscriptionCommand = payload as PagingController
                // Takes the last event from the log in the pager's state snapshot. The result is
                // that event only when it is a LoadStateEvent for REFRESH; an empty log or any
                // other last event yields null.
                val c = ListJoiner.lastOrNull(((subscriptionCommand.pager.stateHolder as StateHolder).snapshot as LoadEventLog).events()) as LoadEvent?
                return (if (c != null && c is LoadStateEvent && c.loadType == LoadType.REFRESH) c as LoadStateEvent else null)
            }
            4 -> {
                val deferred = (payload as LoadTrigger).signals
                val result = Unit
                // tryEmit does not suspend, and its boolean result is discarded. Unit is returned
                // either way.
                deferred.tryEmit(result)
                return result
            }
            5 -> {
                val cancellable = payload as EngineHolder
                cancellable.engine.release()
                return Unit
            }
            6 -> {
                val context = payload as io.livekit.android.room.a_2
                CoroutineLauncher.runBlocking(
                    RoomTeardownTask(context, null)
                )
                return Unit
            }
            7 -> {
                val renderer = payload as BackgroundTaskHost
                val executor = renderer.executor()
                // Hands the host to an IndexedRunnable on the host's own executor. Case 8 does the
                // same for a TaskHost, but with a different index.
                val command = IndexedRunnable(
                    15,
                    renderer
                )
                executor.execute(command)
                return Unit
            }
            8 -> {
                val renderer = payload as TaskHost
                val executor = renderer.executor()
                val command = IndexedRunnable(
                    18,
                    renderer
                )
                executor.execute(command)
                return Unit
            }
            9 -> {
                val cancellable = payload as ValueProvider
                // Returns the provider's value unchanged to the caller.
                return cancellable.provide()
            }
            10 -> {
                val trackHolder = payload as VideoTrackHolder
                // Sinks are detached from the video track only while the holder is not disposed.
                // The sink list is cleared in both cases, so no references to the sinks remain
                // afterwards.
                val isDisposed = trackHolder.isDisposed()
                val sinks = trackHolder.sinks
                if (!isDisposed) {
                    for (sink in sinks as ArrayList<VideoSink>) {
                        trackHolder.videoTrack().removeSink(sink)
                    }
                }
                sinks.clear()
                return Unit
            }
            11 -> {
                val lock = FileRegistry.lock
                val file = payload as File
                // Unregisters the file by its absolute path while holding FileRegistry.lock, the
                // same lock object read above.
                synchronized(lock) {
                    FileRegistry.openPaths.remove(file.absolutePath)
                }
                return Unit
            }
            12 -> {
                val databaseConfig = payload as DatabaseConfig
                val name = databaseConfig.name
                val context = databaseConfig.context

                // A named database with useNoBackupDirectory set opens by absolute path inside
                // noBackupFilesDir. Otherwise the configured name, which may be null, is passed
                // through unchanged. Both branches share the callback and the
                // data-loss-on-recovery flag.
                val supporter: SQLiteOpenHelper = if (name != null && databaseConfig.useNoBackupDirectory) {
                    val file = File(context.noBackupFilesDir, databaseConfig.name)
                    OpenHelper(
                        context,
                        file.absolutePath,
                        android.javax.sip.j_2(21),
                        databaseConfig.callback,
                        databaseConfig.allowDataLossOnRecovery
                    )
                } else {
                    OpenHelper(
                        context,
                        databaseConfig.name,
                        android.javax.sip.j_2(21),
                        databaseConfig.callback,
                        databaseConfig.allowDataLossOnRecovery
                    )
                }
                // The write-ahead-logging setting from the config is applied to the new helper
                // before it is returned.
                supporter.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled)
                return supporter
            }
            13 -> {
                val dc = payload as DataChannelHolder
                val dataChannel: DataChannel = dc.dataChannel
                // The observer is removed first so no callbacks arrive while the channel shuts
                // down. dispose comes last because it releases the native WebRTC channel.
                dataChannel.unregisterObserver()
                dataChannel.close()
                dataChannel.dispose()
                return Unit
            }
            14 -> {
                (payload as ComponentActivity).reportFullyDrawn()
                return Unit
            }
            15 -> {
                (payload as DrawCallbackOwner).notifyDrawn()
                return Unit
            }
            16 -> {
                (payload as UpdateTarget).update()
                return Unit
            }
            17 -> {
                val layoutCoordinates: PopupHost = payload as PopupHost
                val receiverOrNull = PopupHost.parentLayoutOf(
                    layoutCoordinates
                )
                // True only when the popup's parent layout exists, that parent is attached and the
                // popup content size is known. A detached parent counts the same as a missing one.
                return if ((if (receiverOrNull == null || !receiverOrNull.isAttached()) null else receiverOrNull) == null || layoutCoordinates.popupContentSize == null) false else true
            }
            18 -> {
                // Delegates to the wrapped action and returns its result unchanged.
                return (payload as ComposeAction0<Any?>).invoke()
            }
            19 -> {
                // Returns the stored descriptor itself, without conversion.
                return payload as ColorSpaceDescriptor
            }
            20 -> {
                // Converts a platform ColorSpace to a descriptor. A null input gives null, and a
                // named space is matched by comparing its id with the ordinals of the Named
                // entries.
                val colorSpace = payload as ColorSpace?
                if (colorSpace == null) {
                    return null
                }
                return when (colorSpace.id) {
                    ColorSpace.Named.SRGB.ordinal -> KnownColorSpaces.srgb
                    ColorSpace.Named.ACES.ordinal -> KnownColorSpaces.aces
                    ColorSpace.Named.ACESCG.ordinal -> KnownColorSpaces.acescg
                    ColorSpace.Named.ADOBE_RGB.ordinal -> KnownColorSpaces.adobeRgb
                    ColorSpace.Named.BT2020.ordinal -> KnownColorSpaces.bt2020
                    ColorSpace.Named.BT709.ordinal -> KnownColorSpaces.bt709
                    ColorSpace.Named.CIE_LAB.ordinal -> KnownColorSpaces.cieLab
                    ColorSpace.Named.CIE_XYZ.ordinal -> KnownColorSpaces.cieXyz
                    ColorSpace.Named.DCI_P3.ordinal -> KnownColorSpaces.dciP3
                    ColorSpace.Named.DISPLAY_P3.ordinal -> KnownColorSpaces.displayP3
                    ColorSpace.Named.EXTENDED_SRGB.ordinal -> KnownColorSpaces.extendedSrgb
                    ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> KnownColorSpaces.linearExtendedSrgb
                    ColorSpace.Named.LINEAR_SRGB.ordinal -> KnownColorSpaces.linearSrgb
                    ColorSpace.Named.NTSC_1953.ordinal -> KnownColorSpaces.ntsc1953
                    ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> KnownColorSpaces.proPhotoRgb
                    ColorSpace.Named.SMPTE_C.ordinal -> KnownColorSpaces.smpteC
                    else -> {
                        // Named spaces added in API 34 are only matched there
                        var extended: ColorSpaceDescriptor? = null
                        // KnownColorSpaces.unspecified works as a no-match marker here, leaving
                        // extended null when neither the HLG nor the PQ space matches.
                        if (Build.VERSION.SDK_INT >= 34) {
                            val candidate = when (colorSpace.id) {
                                ColorSpace.Named.BT2020_HLG.ordinal -> KnownColorSpaces.bt2020Hlg
                                ColorSpace.Named.BT2020_PQ.ordinal -> KnownColorSpaces.bt2020Pq
                                else -> KnownColorSpaces.unspecified
                            }
                            if (candidate != KnownColorSpaces.unspecified) {
                                extended = candidate
                            }
                        }
                        if (extended != null) {
                            extended
                        } else if (colorSpace !is ColorSpace.Rgb) {
                            KnownColorSpaces.srgb
                        } else {
                            val transferParameters = colorSpace.transferParameters
                            // A three-component white point is treated as XYZ and reduced to xy by
                            // dividing by the sum. For example, [0.9642, 1.0, 0.8249] sums to
                            // 2.7891, giving x ≈ 0.3457 and y ≈ 0.3585. Any other size has its
                            // first two values used directly as x and y.
                            val whitePoint = if (colorSpace.whitePoint.size != 3) {
                                WhitePoint(
                                    colorSpace.whitePoint[0],
                                    colorSpace.whitePoint[1]
                                )
                            } else {
                                val floatValue = colorSpace.whitePoint[0] +
                                        colorSpace.whitePoint[1] +
                                        colorSpace.whitePoint[2]
                                WhitePoint(
                                    colorSpace.whitePoint[0] / floatValue,
                                    colorSpace.whitePoint[1] / floatValue
                                )
                            }

                            // Transfer parameters are copied only when the platform exposes them;
                            // otherwise transferFunction stays null.
                            val transferFunction = transferParameters?.let { TransferFunctionParams(it.g, it.a, it.b, it.c, it.d, it.e, it.f) }
                            // The custom RGB space keeps the platform name, primaries, transform
                            // and id. It takes its value range from the minimum and maximum of
                            // component 0.
                            RgbColorSpace(
                                colorSpace.name,
                                colorSpace.primaries,
                                whitePoint,
                                colorSpace.transform,
                                PlatformTransferFunction(colorSpace, 0),
                                PlatformTransferFunction(colorSpace, 1),
                                colorSpace.getMinValue(0),
                                colorSpace.getMaxValue(0),
                                transferFunction,
                                colorSpace.id
                            )
                        }
                    }
                }
            }
            21 -> {
                val viewerState = payload as ViewerState
                // An enabled viewer with no current item counts as ready, and with an item it
                // follows that item's isLoaded flag. A disabled viewer returns false.
                if (viewerState.isEnabled.value as Boolean) {
                    val item = (viewerState.currentItem.value as ImageItem?)
                    val result = if (item == null) true else item.isLoaded.value as Boolean
                    return result
                }
                return false
            }
            22 -> {
                val state = payload as ToggleState
                return (state.flag.value as Boolean)
            }
            23 -> {
                val controller = (payload as ZoomableNode).zoomController as ZoomController
                // True only when the current scale factor exceeds 1: a factor of 1.0 gives false,
                // while 1.5 gives true.
                return (controller.transformation() as TransformSnapshot).scale.factor > 1.0F
            }
            else -> {
                val store = payload as ViewerStore
                // Starts a ViewerLaunchTask for the store in the store's own coroutine scope
                // through CoroutineLauncher.launch, then returns Unit.
                CoroutineLauncher.launch(
                    store.coroutineScope(),
                    null,
                    null,
                    ViewerLaunchTask(
                        store,
                        null
                    ),
                    3
                )
                return Unit
            }
        }
    }
}
