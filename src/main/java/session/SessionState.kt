/*
 * Bundles several unrelated roles into one class: the constructor that builds an instance decides
 * the role, records it in kind, and fills the five untyped slots with that role's state. Roles
 * seen here include a navigation deep-link builder, a multicast flow, a WebSocket transport, a
 * camera repository, a dual-camera output linker, an SDP observer that turns callbacks into
 * awaitable outcomes, a TeX glue settings loader, a saved-state map and a component registry
 * builder. Methods cast the slots to what their role stores, so each assumes an instance built by
 * the matching constructor.
 */
package session

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.core.app.TaskStackBuilder

import cameras.CameraFactory

import callbacks.OutputReadyCallback

import camera.CameraInternal
import camera.DeferrableSurface
import camera.OutputConfig

import checks.Preconditions

import com.google.android.gms.internal.measurement.D1_2

import common.Utils

import executors.CameraExecutors

import fetch.FetcherFactory

import futures.CallbackListener
import futures.Futures

import glue.Glue

import handlers.CompletionHandlers

import imaging.DynamicRange
import imaging.SurfaceOutputSpec

import io.ably.lib.network.NotConnectedException
import io.ably.lib.types.AblyException

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

import javax.net.ssl.SSLContext
import javax.xml.parsers.DocumentBuilderFactory

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

import logging.CameraLog

import logs.Logger

import mapping.Mapper

import multicast.ChannelState
import multicast.DownstreamEmitter
import multicast.SubscriptionHandler
import multicast.UpstreamCollector

import navigation.DeepLinkDestination
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph

import network.EngineConfig
import network.EngineFactory
import network.WebSocketClient

import org.scilab.forge.jlatexmath.XMLResourceParseException
import org.w3c.dom.Element

import result.Failure
import outcome.Outcome
import result.Success

import outconfig.OutConfigPair

import processing.OutputFutureFunction
import processing.ProcessorBinding
import processing.SurfaceEdge

import protocol.ProtocolMessage

import registry.ComponentRegistry

import resources.ContextResources

import savedstate.StateSaver

import websocket.SocketEngine

/**
 * Holder shared by several kinds of objects; [kind] tells which one an instance is
 * and how the five slots are used.
 */
class SessionState : SdpObserver {
    /**
     * Fixed at construction. The values set here are 0, 2, 4, 5, 6, 10, 11, 13 and 14, plus
     * whatever the general constructor receives.
     */
    val kind: Int
    /**
     * The five slots are untyped; each constructor below stores its role's objects in them, and
     * every method casts them back to those types.
     */
    var first: Any? = null
    var second: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var third: Any? = null

    /**
     * Deep-link builder (kind 2): first is the context, second its resources, third the launch
     * intent, fourth the controller's graph and fifth the destination list that callers fill
     * before building.
     */
    constructor(navController: NavController) {
        kind = 2
        val context = navController.context
        first = context
        second = ContextResources(11, context)
        // Walks the context wrappers to find the hosting activity, if any.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .mapNotNull { it as? Activity }
            .firstOrNull()
        // Prefers an explicit intent for the hosting activity's class; otherwise falls back to the
        // package's launch intent, or to an empty Intent when the package manager returns none.
        val intent: Intent
        if (activity != null) {
            intent = Intent(context, activity.javaClass)
        } else {
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        // New-task plus clear-task makes the deep link start a fresh task in place of any existing
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        third = intent
        fifth = ArrayList<DeepLinkDestination>()
        fourth = navController.impl.graph
    }

    /**
     * General constructor that stores the slots exactly as given; build() expects them to hold, in
     * order, the surface, shared surfaces, mirror mode, surface group id and dynamic range.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Saved-state holder (kind 13): first is a mutable copy of the initial map, so set() never
     * touches the caller's map; third and fourth map keys to state flows that set() keeps in step.
     */
    constructor(initialState: Map<String, Any?>) {
        kind = 13
        first = initialState.toMutableMap()
        second = LinkedHashMap<String, Any?>()
        third = LinkedHashMap<String, MutableStateFlow<Any?>>()
        fourth = LinkedHashMap<String, MutableStateFlow<Any?>>()
        fifth = StateSaver(this)
    }

    /**
     * Multicast wrapper (kind 5): a single collection of src feeds the shared flow in second, and
     * downstream collectors read through the flow in fifth.
     */
    constructor(src: Flow<Any?>, scope: CoroutineScope) {
        kind = 5
        first = ChannelState(0)
        // Replay of 1 with an extra buffer of Int.MAX_VALUE slots, so emitters suspend only if
        // that buffer ever fills.
        val upstream = MutableSharedFlow<Any?>(1, Int.MAX_VALUE, BufferOverflow.SUSPEND)
        second = upstream
        third = upstream.onSubscription(SubscriptionHandler(this, null))
        // LAZY means collection of src does not begin until something starts the job; the
        // completion handler runs whether the job ends normally, fails or is cancelled.
        val job = scope.launch(start = CoroutineStart.LAZY, block = UpstreamCollector(src, this, null))
        job.invokeOnCompletion(CompletionHandlers(3, this))
        fourth = job
        fifth = flow(DownstreamEmitter(this, null))
    }

    /**
     * WebSocket transport (kind 0): first is the connection manager, second the host, fifth the
     * socket engine; close() reads fourth as the open client and send() reads third as the connect
     * listener.
     */
    constructor(params: TransportParams, connectionManager: ConnectionManager) {
        kind = 0
        first = connectionManager
        var factory: EngineFactory? = null
        // Loads the OkHttp engine factory by name so the class is needed only at run time; any
        // reflective failure just leaves factory null.
        try {
            factory = Class.forName("io.ably.lib.network.OkHttpWebSocketEngineFactory")
                .getDeclaredConstructor()
                .newInstance() as EngineFactory
        } catch (e: ReflectiveOperationException) {
        }
        // Falls back to the base factory's no-argument constructor; construction aborts only when
        // both attempts fail.
        if (factory == null) {
            var defaultFactory: EngineFactory? = null
            try {
                defaultFactory = EngineFactory::class.java.getDeclaredConstructor().newInstance()
            } catch (e: ReflectiveOperationException) {
            }
            if (defaultFactory == null) {
                throw IllegalStateException("No engines are available")
            }
        }
        Logger.info("re.r", "Using DEFAULT WebSocket Engine")
        val host = params.host as String?
        second = host
        val tlsConfig: TlsSocketConfig
        try {
            // Passing null key managers, trust managers and random source makes the context use
            // the platform defaults for each.
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, null, null)
            tlsConfig = TlsSocketConfig(sslContext.socketFactory)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException("Can't get safe tls algorithms", e)
        } catch (e: KeyManagementException) {
            throw IllegalStateException("Can't get safe tls algorithms", e)
        }
        val engineConfig = EngineConfig(host, tlsConfig)
        fifth = SocketEngine(engineConfig)
        // Clears needsHeartbeats on the passed params object, a change seen by anything else
        // holding it.
        params.needsHeartbeats = false
    }

    /**
     * Constructor for roles whose slots start empty or fixed; any kind other than 4, 10 and 11
     * leaves all five slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Camera repository: first is the lock object shared by getCameras and init, second
            // maps camera id to camera in insertion order.
            4 -> {
                first = Any()
                second = LinkedHashMap<String, CameraInternal>()
                third = HashSet<Any?>()
            }

            // SDP observer: first is the mutex guarding the outcomes; second and fourth, left null
            // here, later receive the create and set outcomes, while third and fifth hold the
            // continuations waiting for each.
            10 -> {
                first = Mutex()
                third = ArrayList<Continuation<Outcome>>()
                fifth = ArrayList<Continuation<Outcome>>()
            }

            // TeX settings: first maps symbol type names, second glue type names and fourth style
            // names to indices; third receives the glue array and fifth the parsed XML root
            // element.
            11 -> {
                first = HashMap<String, Int>()
                second = HashMap<String, Int>()
                val styleMappings = HashMap<String, Int>()
                fourth = styleMappings
                try {
                    loadSymbolTypes()
                    styleMappings["display"] = 0
                    styleMappings["text"] = 1
                    styleMappings["script"] = 2
                    styleMappings["script_script"] = 3
                    val documentBuilderFactory = DocumentBuilderFactory.newInstance()
                    documentBuilderFactory.isIgnoringElementContentWhitespace = true
                    documentBuilderFactory.isIgnoringComments = true
                    fifth = documentBuilderFactory.newDocumentBuilder()
                        .parse(D1_2.g0("GlueSettings.xml"))
                        .documentElement
                    // loadGlueTypes reads the root element from fifth, so it must run after the
                    // parse.
                    loadGlueTypes()
                } catch (ex: Exception) {
                    // Any exception raised while loading or parsing is rewrapped with the resource
                    // name.
                    throw XMLResourceParseException("GlueSettings.xml", ex)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Dual-camera output (kind 6): first is the processor binding, second and third the primary
     * and secondary cameras.
     */
    constructor(primaryCamera: CameraInternal, secondaryCamera: CameraInternal, processor: ProcessorBinding) {
        kind = 6
        second = primaryCamera
        third = secondaryCamera
        first = processor
    }

    /**
     * Registry builder (kind 14): each slot is a mutable copy of one registry list, so add()
     * extends the copy and leaves the registry unchanged.
     */
    constructor(registry: ComponentRegistry) {
        kind = 14
        first = registry.interceptors.toMutableList()
        second = registry.mappers.toMutableList()
        third = registry.keyers.toMutableList()
        fourth = registry.fetcherFactories.toMutableList()
        fifth = registry.decoderFactories.toMutableList()
    }

    /**
     * Appends the factory paired with its type to the fetcher factory list in fourth.
     */
    fun add(factory: FetcherFactory, type: Class<*>) {
        (fourth as ArrayList<Any?>).add(Pair(factory, type))
    }

    /**
     * Appends the mapper paired with its type to the mapper list in second.
     */
    fun add(mapper: Mapper, type: Class<*>) {
        (second as ArrayList<Any?>).add(Pair(mapper, type))
    }

    /**
     * Returns the stored create outcome at once; otherwise checks again under the mutex, because
     * completeCreate may store it between the first read and taking the lock, and only then parks
     * the continuation for completeCreate to resume.
     */
    suspend fun awaitCreate(): Outcome = suspendCancellableCoroutine { continuation ->
        val result = second as Outcome?
        if (result != null) {
            continuation.resume(result)
        } else {
            runBlocking {
                (first as Mutex).withLock {
                    val pending = second as Outcome?
                    if (pending != null) {
                        continuation.resume(pending)
                    } else {
                        (third as ArrayList<Continuation<Outcome>>).add(continuation)
                    }
                }
            }
        }
    }

    /**
     * Same double-checked wait as awaitCreate, but for the set outcome in fourth and the waiters
     * in fifth, with a suspension that cannot be cancelled.
     */
    suspend fun awaitSet(): Outcome = suspendCoroutine { continuation ->
        val result = fourth as Outcome?
        if (result != null) {
            continuation.resume(result)
        } else {
            runBlocking {
                (first as Mutex).withLock {
                    val pending = fourth as Outcome?
                    if (pending != null) {
                        continuation.resume(pending)
                    } else {
                        (fifth as ArrayList<Continuation<Outcome>>).add(continuation)
                    }
                }
            }
        }
    }

    /**
     * Gathers the name of every null slot so one exception reports them all; with only third and
     * fifth null, the message reads "Missing required properties: mirrorMode dynamicRange".
     */
    fun build(): OutputConfig {
        var missing = if (first == null) " surface" else ""
        if (second == null) {
            missing += " sharedSurfaces"
        }
        if (third == null) {
            missing += " mirrorMode"
        }
        if (fourth == null) {
            missing += " surfaceGroupId"
        }
        if (fifth == null) {
            missing += " dynamicRange"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return OutputConfig(
            first as DeferrableSurface,
            second as List<DeferrableSurface>,
            third as Int,
            fourth as Int,
            fifth as DynamicRange
        )
    }

    /**
     * Under the instance lock, closes the connection with the normal-closure code 1000 only when
     * the client has an open socket, then drops the client so a second close() does nothing.
     */
    fun close() {
        Logger.debug("re.r", "close()")
        synchronized(this) {
            val client = fourth as WebSocketClient?
            if (client != null) {
                if (client.openSocket != null) {
                    client.connection.close(1000, "", false)
                }
                fourth = null
            }
        }
    }

    /**
     * Links one output edge of the dual-camera processor: builds an output spec per camera from
     * its input edge and out config, then, once the edge's surface is ready, produces the output
     * through OutputFutureFunction on the main thread.
     */
    fun createOutputFuture(
        primaryCamera: CameraInternal,
        secondaryCamera: CameraInternal,
        primaryInput: SurfaceEdge,
        secondaryInput: SurfaceEdge,
        entry: Map.Entry<OutConfigPair, SurfaceEdge>
    ) {
        val output = entry.value
        val outConfigs = entry.key
        // The camera is passed only when its input edge carries a camera transform, otherwise
        // null; the secondary spec follows the same rule.
        val primarySpec = SurfaceOutputSpec(
            primaryInput.streamSpec.resolution,
            outConfigs.primary.format,
            if (primaryInput.hasCameraTransform) primaryCamera else null,
            outConfigs.primary.rotationDegrees,
            outConfigs.primary.mirroring
        )
        val secondarySpec = SurfaceOutputSpec(
            secondaryInput.streamSpec.resolution,
            outConfigs.secondary.format,
            if (secondaryInput.hasCameraTransform) secondaryCamera else null,
            outConfigs.secondary.rotationDegrees,
            outConfigs.secondary.mirroring
        )
        val primaryOutConfig = outConfigs.primary
        // Requires the main thread and an edge that is not closed, and each edge accepts a
        // consumer only once; the flag is set before the async work, so a repeated call fails the
        // check.
        Utils.checkMainThread()
        output.checkNotClosed()
        Preconditions.checkState("Consumer can only be linked once.", !output.hasConsumer)
        output.hasConsumer = true
        val settableSurface = output.settableSurface
        // Only the primary config's crop rect is passed along, together with both specs.
        val future = Futures.transformAsync(
            settableSurface.getSurfaceFuture(),
            OutputFutureFunction(output, settableSurface, primaryOutConfig.cropRect, primarySpec, secondarySpec),
            CameraExecutors.mainThreadExecutor()
        )
        // The listener hands the future's result to OutputReadyCallback on the main thread.
        val callback = OutputReadyCallback(this, output)
        val executor = CameraExecutors.mainThreadExecutor()
        future.addListener(CallbackListener(0, future, callback), executor)
    }

    /**
     * Builds the back-stack intents for the deep link; needs a graph and at least one destination,
     * and throws on the first destination the graph does not contain.
     */
    fun createTaskStackBuilder(): TaskStackBuilder {
        val graph = fourth as NavGraph?
            ?: throw IllegalStateException("You must call setGraph() before constructing the deep link")
        val destinations = fifth as ArrayList<DeepLinkDestination>
        if (destinations.isEmpty()) {
            throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
        }
        val deepLinkIds = ArrayList<Int>()
        val deepLinkArgs = ArrayList<Bundle?>()
        var previousDestination: NavDestination? = null
        for (destination in destinations) {
            val destId = destination.destinationId
            val node = findDestination(destId)
            if (node == null) {
                val dest = NavDestination.getDisplayName(second as ContextResources, destId)
                throw IllegalArgumentException(
                    "Navigation destination " + dest + " cannot be found in the navigation graph " + graph
                )
            }
            // Each destination adds the ids leading from the previous node to it, and every id
            // gets that destination's arguments; if A yields ids 1 and 2 and B yields 3, the
            // result is ids [1, 2, 3] with arguments [A's, A's, B's].
            for (id in node.buildDeepLinkIds(previousDestination)) {
                deepLinkIds.add(id)
                deepLinkArgs.add(destination.arguments)
            }
            previousDestination = node
        }
        // The stored intent itself receives the extras, so they remain on it for later calls.
        val intent = third as Intent
        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds.toIntArray())
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)
        // Adds a copy of the intent with its parent stack, then attaches the original intent as an
        // extra to every intent in that stack.
        val taskStackBuilder = TaskStackBuilder.create(first as Context)
            .addNextIntentWithParentStack(Intent(intent))
        for (index in 0 until taskStackBuilder.intentCount) {
            taskStackBuilder.editIntentAt(index)
                ?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
        }
        return taskStackBuilder
    }

    /**
     * Breadth-first search from the graph in fourth through nested graphs, returning the first
     * node whose id matches or null; with no graph set, the !! throws NullPointerException.
     */
    fun findDestination(destinationId: Int): NavDestination? {
        val possibleDestinations = ArrayDeque<NavDestination>()
        possibleDestinations.addLast((fourth as NavGraph?)!!)
        while (possibleDestinations.isNotEmpty()) {
            val destination = possibleDestinations.removeFirst()
            if (destination.impl.id == destinationId) {
                return destination
            }
            if (destination is NavGraph) {
                for (child in destination) {
                    possibleDestinations.addLast(child)
                }
            }
        }
        return null
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it without holding the lock.
     */
    fun getCameras(): LinkedHashSet<CameraInternal> {
        synchronized(first!!) {
            return LinkedHashSet((second as LinkedHashMap<String, CameraInternal>).values)
        }
    }

    /**
     * Adds every camera the factory lists, releasing any camera it replaces under the same id; a
     * CameraUnavailableException stops the loop, keeps the cameras added so far, and surfaces as
     * InitializationException.
     */
    @Throws(InitializationException::class)
    fun init(cameraFactory: CameraFactory) {
        synchronized(first!!) {
            try {
                for (cameraId in cameraFactory.getAvailableCameraIds()) {
                    CameraLog.debug("CameraRepository", "Added camera: $cameraId")
                    val previous = (second as LinkedHashMap<String, CameraInternal>)
                        .put(cameraId, cameraFactory.getCamera(cameraId))
                    previous?.release()
                }
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
    }

    /**
     * Reads the GlueType elements under the first GlueTypes element into the glue array in third
     * and its name-to-index map in second, putting the default type at index 0.
     */
    fun loadGlueTypes() {
        val glueTypes = ArrayList<Glue>()
        val typesElement = (fifth as Element).getElementsByTagName("GlueTypes").item(0) as Element?
        var defaultIndex = -1
        var count: Int
        if (typesElement != null) {
            val glueTypeElements = typesElement.getElementsByTagName("GlueType")
            count = 0
            for (index in 0 until glueTypeElements.length) {
                val glueType = glueTypeElements.item(index) as Element
                // The name is required; space, stretch and shrink count as 0 when absent or empty.
                val name = getRequiredAttribute("name", glueType)
                val attributes = arrayOf("space", "stretch", "shrink")
                val values = FloatArray(3)
                for (i in 0 until 3) {
                    var attributeValue: String? = null
                    val value = try {
                        attributeValue = glueType.getAttribute(attributes[i])
                        // A non-numeric value is reported with the attribute name and its raw
                        // text.
                        if (attributeValue != "") attributeValue.toDouble() else 0.0
                    } catch (e: NumberFormatException) {
                        throw XMLResourceParseException(
                            "GlueSettings.xml", "GlueType", attributes[i],
                            "has an invalid real value '$attributeValue'!"
                        )
                    }
                    values[i] = value.toFloat()
                }
                val glue = Glue(values[0], values[1], values[2], name)
                // Names matching "default" in any case mark their position; when several match,
                // the last one wins.
                if (name.equals("default", ignoreCase = true)) {
                    defaultIndex = count
                }
                glueTypes.add(glue)
                count++
            }
        } else {
            count = 0
        }
        // With no default defined, a zero-sized default is appended at position count, the end of
        // the list.
        if (defaultIndex < 0) {
            glueTypes.add(Glue(0.0F, 0.0F, 0.0F, "default"))
            defaultIndex = count
        }
        val glues = glueTypes.toTypedArray()
        third = glues
        // The default glue type always takes index 0.
        if (defaultIndex > 0) {
            // Swaps, so the type that was first moves to the default's old place; with the default
            // at 2, glues [a, b, d] become [d, b, a].
            val defaultGlue = glues[defaultIndex]
            glues[defaultIndex] = glues[0]
            glues[0] = defaultGlue
        }
        val glueTypeMappings = second as HashMap<String, Int>
        // Names are mapped after the swap so indices match the final order; a repeated name keeps
        // its last index.
        for (index in glues.indices) {
            glueTypeMappings[glues[index].name] = index
        }
    }

    fun send(message: ProtocolMessage) {
        Logger.debug("re.r", "send(); action = " + message.action)
        // A NotConnectedException goes to the connect listener in third as an unavailable
        // transport, or is rethrown as AblyException when none is set; every other exception is
        // rethrown as AblyException.
        try {
            Utils.serialize(message)
            throw NullPointerException()
        } catch (e: NotConnectedException) {
            val connectListener = third as ConnectListener?
                ?: throw AblyException.fromThrowable(e)
            val reason = AblyException.fromThrowable(e).errorInfo
            (connectListener as ConnectionManager).onTransportUnavailable(this, reason)
        } catch (e: Exception) {
            throw AblyException.fromThrowable(e)
        }
    }

    /**
     * Turns the create-step error into a Failure and completes the create outcome with it.
     */
    override fun onCreateFailure(error: String?) {
        completeCreate(Failure(error))
    }

    /**
     * A null description counts as a failure, so waiters always receive an Outcome.
     */
    override fun onCreateSuccess(sessionDescription: SessionDescription?) {
        completeCreate(if (sessionDescription == null) Failure("empty sdp") else Success(sessionDescription))
    }

    /**
     * Turns the set-step error into a Failure and completes the set outcome with it.
     */
    override fun onSetFailure(error: String?) {
        completeSet(Failure(error))
    }

    override fun onSetSuccess() {
        completeSet(Success(Unit))
    }

    fun set(key: String, value: Any?) {
        (first as MutableMap<String, Any?>)[key] = value
        val flow = (third as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
        if (flow != null) {
            flow.value = value
        }
        val otherFlow = (fourth as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
        if (otherFlow != null) {
            otherFlow.value = value
        }
    }

    /**
     * Only the first result is kept: later calls find second already set and return without
     * resuming anyone.
     */
    fun completeCreate(result: Outcome) {
        // Stores the result under the lock and hands back the waiters to resume.
        val waiters = runBlocking(EmptyCoroutineContext) {
            (first as Mutex).withLock {
                if (second != null) {
                    null
                } else {
                    second = result
                    val waiting = third as ArrayList<Continuation<Outcome>>
                    // Copies and clears the list so the waiters are resumed after the lock is
                    // released; from then on awaitCreate sees second set and never adds to it.
                    val pending = ArrayList(waiting)
                    waiting.clear()
                    pending
                }
            }
        }
        if (waiters != null) {
            for (waiter in waiters) {
                waiter.resume(result)
            }
        }
    }

    /**
     * Same single-assignment completion as completeCreate, for the set outcome in fourth and its
     * waiters in fifth.
     */
    fun completeSet(result: Outcome) {
        val waiters = runBlocking(EmptyCoroutineContext) {
            (first as Mutex).withLock {
                if (fourth != null) {
                    null
                } else {
                    fourth = result
                    val waiting = fifth as ArrayList<Continuation<Outcome>>
                    val pending = ArrayList(waiting)
                    waiting.clear()
                    pending
                }
            }
        }
        if (waiters != null) {
            for (waiter in waiters) {
                waiter.resume(result)
            }
        }
    }

    /**
     * Maps the eight symbol type names to indices 0 through 7 in first.
     */
    fun loadSymbolTypes() {
        val typeMappings = first as HashMap<String, Int>
        typeMappings["ord"] = 0
        typeMappings["op"] = 1
        typeMappings["bin"] = 2
        typeMappings["rel"] = 3
        typeMappings["open"] = 4
        typeMappings["close"] = 5
        typeMappings["punct"] = 6
        typeMappings["inner"] = 7
    }

    /**
     * Checks every added destination against the graph without building anything, throwing on the
     * first one that is missing.
     */
    fun verifyAllDestinations() {
        for (destination in fifth as ArrayList<DeepLinkDestination>) {
            val destId = destination.destinationId
            if (findDestination(destId) != null) {
                continue
            }
            val dest = NavDestination.getDisplayName(second as ContextResources, destId)
            throw IllegalArgumentException(
                "Navigation destination " + dest + " cannot be found in the navigation graph " + (fourth as NavGraph?)
            )
        }
    }

    /**
     * Transport instances print the class name followed by the host in braces; every other kind
     * uses the default text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> StringBuilder()
                .append(SessionState::class.java.name)
                .append(" {")
                .append(second as String?)
                .append("}")
                .toString()

            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun checkNullValue(value: Any?, elementName: String, attributeName: String, attributeValue: String) {
            if (value == null) {
                throw XMLResourceParseException(
                    "GlueSettings.xml", elementName, attributeName,
                    "has an unknown value '$attributeValue'!"
                )
            }
        }

        @JvmStatic
        fun getRequiredAttribute(name: String, element: Element): String {
            val attribute = element.getAttribute(name)
            if (attribute == "") {
                throw XMLResourceParseException("GlueSettings.xml", element.tagName, name, null)
            }
            return attribute
        }
    }
}
