package app.camera.controller

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import frameprocessing.FrameProcessorFactoryImpl
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

enum class LensFacing { FRONT, BACK }

/** The images a bind attaches besides the preview: the camera's own frames, or stills for a downloaded model. */
enum class AttachedImageType { CAMERA_IMAGE, DOWNLOADED_MODEL_IMAGE }

/** The bound camera: its control and info, and [updates], one for each frame it delivers (collected on [ioDispatcher]). */
class CameraHandle(val control: CameraControl, val info: CameraInfo, ioDispatcher: CoroutineDispatcher) {
    private val frames = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val updates: Flow<Unit> = flow { emitAll(frames) }.flowOn(ioDispatcher)

    fun frameArrived() {
        frames.tryEmit(Unit)
    }
}

/**
 * Binds the camera (CameraX) to a lifecycle, with a preview and the attached image use cases, and keeps the latest
 * frame in [frames]; switching the lens shows the last frame as a snapshot until the new camera's first frame.
 * Its startup, binding and transition steps are in the files beside this one.
 */
open class CameraController(
    val scope: CoroutineScope,
    mainContext: CoroutineContext,
    context: Context,
    private val frameProcessors: FrameProcessorFactoryImpl,
    val attachedImageTypes: Set<AttachedImageType> = setOf(AttachedImageType.CAMERA_IMAGE),
) {
    /** [lensFacing] is the lens asked for, [cameraFacing] the one whose frames show (null until its first frame). */
    data class State(
        val lensFacing: LensFacing = LensFacing.FRONT,
        val cameraFacing: LensFacing? = null,
        val hasFrontBackCamera: Boolean = false,
        val snapshot: Bitmap? = null,
    ) {
        val isFrontCamera: Boolean get() = lensFacing == LensFacing.FRONT
    }

    val uiState = MutableStateFlow(State())
    val state: StateFlow<State> get() = uiState

    /** The latest frame of the bound camera. */
    val frames = MutableStateFlow<Bitmap?>(null)

    val cameraProvider: Deferred<ProcessCameraProvider> =
        scope.async(start = CoroutineStart.LAZY) { ProcessCameraProvider.awaitInstance(context) }
    val bindingContext: CoroutineContext = mainContext
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var cameraHandle: CameraHandle? = null
    val previewUseCase = lazy { Preview.Builder().build() }
    val captureUseCase = lazy { ImageCapture.Builder().build() }
    val firstFrameSignal = FrameSignal()
    val snapshotSource: Deferred<SnapshotSource> = CompletableDeferred(SnapshotSource(frames))
    private var owner: LifecycleOwner? = null
    private var startup: Job? = null

    /** Completed by the first frame after a reset; a wait gives a failure after a second without one. */
    class FrameSignal {
        @Volatile private var frame = CompletableDeferred<Unit>()

        fun complete() {
            frame.complete(Unit)
        }

        fun reset() {
            frame = CompletableDeferred()
        }

        suspend fun awaitResult(timeout: Duration = 1.seconds): Result<Unit> =
            runCatching { withTimeout(timeout) { frame.await() } }
    }

    /** The latest frame, waited for up to a timeout. */
    class SnapshotSource(private val frames: StateFlow<Bitmap?>) {
        suspend fun capture(timeout: Duration): Bitmap? = withTimeoutOrNull(timeout) { frames.filterNotNull().first() }
    }

    suspend fun hasCamera(): Boolean {
        val provider = cameraProvider.await()
        return provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) || provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
    }

    /** Binds the camera to [lifecycleOwner] until [stop]. */
    fun start(lifecycleOwner: LifecycleOwner) {
        startup?.cancel()
        owner = lifecycleOwner
        // On the main thread, where CameraX binds and unbinds (the release runs as the startup is cancelled).
        startup = scope.launch(bindingContext) { cameraStartup(lifecycleOwner) }
    }

    fun stop() {
        startup?.cancel()
        startup = null
        owner = null
    }

    /** Turns to the other lens; a bound camera is bound again to it behind a snapshot of its last frame. */
    fun switchCamera() {
        uiState.update { it.copy(lensFacing = if (it.lensFacing == LensFacing.FRONT) LensFacing.BACK else LensFacing.FRONT) }
        val lifecycleOwner = owner ?: return
        val lensFacing = uiState.value.lensFacing
        scope.launch { previewSnapshot(lifecycleOwner) }
        scope.launch(bindingContext) {
            resetHandles()
            bindUseCases(lifecycleOwner, lensFacing)
        }
    }

    fun resetHandles() {
        firstFrameSignal.reset()
        uiState.update { it.copy(cameraFacing = null) }
    }

    suspend fun awaitCameraReady(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
    }

    suspend fun runWithSnapshot(snapshot: Bitmap, block: suspend () -> Unit) {
        uiState.update { it.copy(snapshot = snapshot) }
        try {
            block()
        } finally {
            uiState.update { it.copy(snapshot = null) }
        }
    }

    /** The camera's frames, each processed into [frames]. */
    fun createCameraImageUseCase(): UseCase =
        ImageAnalysis.Builder().build().apply {
            setAnalyzer(ioDispatcher.asExecutor()) { image ->
                frames.value = frameProcessors.create().process(image)
                cameraHandle?.frameArrived()
            }
        }

    fun onPreviewFrame() {
        firstFrameSignal.complete()
        uiState.update { if (it.cameraFacing == it.lensFacing) it else it.copy(cameraFacing = it.lensFacing) }
    }

    internal fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: FlowCollector<T>): Job =
        scope.launch { collect(collector) }
}
