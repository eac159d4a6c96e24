/*
 * Builds a LiveKit Room for the controller, wires it up and returns it. It sets up audio routing
 * and room overrides and creates the room from the application context. Flows read from room
 * properties, controller status and controller state are then handed to collectors in the
 * controller scope. A broadcast receiver for the close, mute and unmute notification actions is
 * registered and is unregistered when the controller scope's job completes. Last, the settings
 * store is combined with the state flow.
 */
package app.voice

import android.app.Application
import android.content.IntentFilter
import android.os.Build
import app.audio.AudioRouteHandler
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.flow.ProjectedFlow
import app.flow.SelectedFlow
import app.flowops.FlowOps
import app.launch.FlowLaunchers
import app.logtree.LogTrees
import app.roomconfig.AudioConfig
import app.roomconfig.RoomOverrides
import app.roomconfig.RoomSettings
import app.roomsetup.RoomComponents
import app.sdklog.SdkLog
import app.sdklog.SdkLogLevel
import app.streams.StreamAdapters
import app.util.PropertyFlows
import app.voiceservice.VoiceActionReceiver
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class SetupControllerAction(
  private val controller: DefaultGrokVoiceController
) : suspend (CoroutineScope) -> Room {
  override suspend fun invoke(scope: CoroutineScope): Room {
    val context = controller.context
    val audioHandler = AudioRouteHandler(context)
    // The route handler is initialized before it is wrapped in the audio config that the overrides
    // carry.
    audioHandler.initialize()
    val audioConfig = AudioConfig(audioHandler)
    val overrides = RoomOverrides(controller.httpClient, audioConfig, 54)
    val roomSettings = RoomSettings()
    val applicationContext = context.applicationContext
    // The warning fires only when the context is not an Application, the SDK log level admits WARN
    // and at least one log tree is planted. The room is still created with that context.
    if (applicationContext !is Application) {
      if (SdkLogLevel.WARN >= SdkLog.loggingLevel && LogTrees.treeCount() > 0) {
        LogTrees.warn(null, "Application context was not found, this may cause memory leaks.")
      }
    }
    val componentFactory = RoomComponents.factory()
    val room = RoomComponents.create(componentFactory, applicationContext, overrides).roomFactory().create(applicationContext)
    room.u(roomSettings)

    // Three readers over the same room, with selectors 2, 1 and 0, each become a state flow. The
    // selector-2 updates feed both the combined flow and a direct collector.
    val primaryValues = PropertyFlows.stateFlowOf(RoomPropertyReader(room, 2))
    val primaryUpdates = ControllerFlow(primaryValues, RoomStateHandler(controller))
    val secondaryValues = PropertyFlows.stateFlowOf(RoomPropertyReader(room, 1))
    // Selector-1 values pass through distinctValues before RoomUpdateHandler sees them.
    val secondaryChanges = FlowOps.distinctValues(SelectedFlow(secondaryValues, 1))
    val secondaryUpdates = ControllerFlow(secondaryChanges, RoomUpdateHandler(controller))
    // The two room-derived flows and controller.statusFlow are merged through CombineTransform,
    // and collector 4 receives the result.
    val combinedUpdates = ControllerFlow(11, arrayOf(primaryUpdates, secondaryUpdates, controller.statusFlow), CombineTransform)
    val controllerScope = controller.scope
    FlowLaunchers.collectIn(combinedUpdates, controllerScope, ControllerCollector(controller, 4))
    FlowLaunchers.collectIn(StreamAdapters.adapt(primaryUpdates), controllerScope, ControllerCollector(controller, 0))
    val stateFlow = controller.stateFlow
    // The state flow is projected with selector 4 and filtered by distinctValues before collector
    // 1 receives it.
    FlowLaunchers.collectIn(FlowOps.distinctValues(ProjectedFlow(stateFlow, 4)), controllerScope, ControllerCollector(controller, 1))
    // RoomListenerAction runs as its own coroutine in the controller scope, so setup does not wait
    // for it.
    controllerScope.launch(block = RoomListenerAction(room, controller))
    val tertiaryValues = PropertyFlows.stateFlowOf(RoomPropertyReader(room, 0))
    // Selector-0 room values are compared through ValueComparison before RoomActivityHandler
    // receives them.
    FlowLaunchers.launchCollect(
      FlowOps.transformWith(ControllerFlow(0, tertiaryValues, controller), ValueComparison()),
      controllerScope,
      RoomActivityHandler(controller)
    )

    // The three callbacks differ only in their selector and are handed to VoiceActionReceiver in
    // the order 2, 3, 4.
    val firstCallback = ReceiverCallback(controller, 2)
    val secondCallback = ReceiverCallback(controller, 3)
    val thirdCallback = ReceiverCallback(controller, 4)
    val serviceContext = controller.serviceContext
    serviceContext.receiver = VoiceActionReceiver(firstCallback, secondCallback, thirdCallback)
    // Only these three actions reach the receiver; other broadcasts are filtered out.
    val filter = IntentFilter().apply {
      addAction("ai.x.grok.voice.ACTION_CLOSE")
      addAction("ai.x.grok.voice.ACTION_MUTE")
      addAction("ai.x.grok.voice.ACTION_UNMUTE")
    }
    // This local holds one instance, which is both registered here and captured for unregistration
    // when the scope completes.
    val receiver = serviceContext.receiver
    // API level 33 and above pass a flags value of 4; older releases pass 0.
    val flag = if (Build.VERSION.SDK_INT >= 33) 4 else 0
    serviceContext.context.registerReceiver(receiver, filter, flag)
    // The receiver goes with its controller (a sign-out ends the user's scope), so a later user's notification actions reach only theirs.
    controllerScope.coroutineContext.job.invokeOnCompletion { serviceContext.context.unregisterReceiver(receiver) }
    // The debug message goes to each registered logger whose minimum level is Debug or lower.
    for (logger in LoggerRegistry.loggers.values) {
      if (logger.minLevel() <= LogLevel.Debug) {
        logger.log(null, "GrokVoiceServiceManager: BroadcastReceiver registered", null)
      }
    }

    // combine emits once both the settings state and the controller state have a value, and again
    // on every change to either. Each pair goes through StateCombineTransform to collector 3.
    FlowLaunchers.collectIn(
      combine(controller.settingsStore.state, stateFlow, StateCombineTransform),
      controllerScope,
      ControllerCollector(controller, 3)
    )
    // Collection has been started, not awaited, when the room is returned.
    return room
  }
}
