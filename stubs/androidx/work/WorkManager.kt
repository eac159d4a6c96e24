// Stands in for androidx.work (WorkManager), which no registry serves: the members the app calls.
// Enqueued work runs at once on a coroutine of this process (nothing survives the process); a unique
// name keeps one run (REPLACE cancels the one before), and each run's WorkInfo is observable by tag.
package androidx.work

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Data(val keyValueMap: Map<String, Any?>) {
    fun getString(key: String): String? = keyValueMap[key] as? String

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

/**
 * Only REPLACE and KEEP exist here; WorkManager's policy also has APPEND and APPEND_OR_REPLACE.
 */
enum class ExistingWorkPolicy { REPLACE, KEEP }

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

class OneTimeWorkRequest(val workerClass: Class<out ListenableWorker>, val inputData: Data, val tags: Set<String>) {
    val id: UUID = UUID.randomUUID()

    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data.EMPTY
        // Only tags added with addTag are kept here, unlike WorkManager, whose request builder
        // also tags each request with its worker class's name, so a tag lookup by that name finds
        // nothing in this stub.
        private val tags = LinkedHashSet<String>()
        fun setInputData(inputData: Data) = apply { this.inputData = inputData }
        fun addTag(tag: String) = apply { tags += tag }
        // Work runs at once here, expedited or not.
        fun setExpedited(policy: OutOfQuotaPolicy) = this
        fun build() = OneTimeWorkRequest(workerClass, inputData, tags)
    }
}

class WorkerParameters(val id: UUID, val inputData: Data, val tags: Set<String>, internal val progress: (Data) -> Unit)

abstract class ListenableWorker(val applicationContext: Context, private val params: WorkerParameters) {
    val id: UUID get() = params.id
    val inputData: Data get() = params.inputData

    /**
     * Only success and failure exist here; WorkManager's Result also has retry, which this stub
     * cannot return.
     */
    class Result private constructor(val succeeded: Boolean, val outputData: Data) {
        companion object {
            @JvmStatic fun success(outputData: Data = Data.EMPTY) = Result(true, outputData)
            @JvmStatic fun failure(outputData: Data = Data.EMPTY) = Result(false, outputData)
        }
    }

    internal abstract suspend fun run(): Result

    internal fun publish(data: Data) = params.progress(data)
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    suspend fun setProgress(data: Data) = publish(data)

    override suspend fun run(): Result = doWork()
}

class WorkInfo(val id: UUID, val state: State, val tags: Set<String>, val outputData: Data, val progress: Data) {
    /**
     * There is no BLOCKED state here, unlike WorkManager's State, which has one.
     */
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }
}

abstract class WorkerFactory {
    abstract fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker?
}

class Configuration(val workerFactory: WorkerFactory) {
    class Builder {
        private var workerFactory: WorkerFactory? = null
        fun setWorkerFactory(workerFactory: WorkerFactory) = apply { this.workerFactory = workerFactory }
        fun build() = Configuration(checkNotNull(workerFactory) { "No worker factory" })
    }
}

class WorkManager private constructor(private val context: Context, private val configuration: Configuration) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val uniqueWork = HashMap<String, Job>()
    private val infos = MutableStateFlow<Map<UUID, WorkInfo>>(emptyMap())

    private fun put(info: WorkInfo) = infos.update { it + (info.id to info) }

    @Synchronized
    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val running = uniqueWork[uniqueWorkName]
        if (running != null && running.isActive) {
            if (policy == ExistingWorkPolicy.KEEP) return
            running.cancel()
        }
        val id = request.id
        put(WorkInfo(id, WorkInfo.State.ENQUEUED, request.tags, Data.EMPTY, Data.EMPTY))
        val params = WorkerParameters(id, request.inputData, request.tags) { progress ->
            put(WorkInfo(id, WorkInfo.State.RUNNING, request.tags, Data.EMPTY, progress))
        }
        uniqueWork[uniqueWorkName] = scope.launch {
            put(WorkInfo(id, WorkInfo.State.RUNNING, request.tags, Data.EMPTY, Data.EMPTY))
            val info = try {
                // As the system's default factory does, a worker the configured factory doesn't make is built from (Context, WorkerParameters).
                val worker = configuration.workerFactory.createWorker(context, request.workerClass.name, params)
                    ?: request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, params)
                val result = worker.run()
                val state = if (result.succeeded) WorkInfo.State.SUCCEEDED else WorkInfo.State.FAILED
                WorkInfo(id, state, request.tags, result.outputData, Data.EMPTY)
            } catch (e: CancellationException) {
                WorkInfo(id, WorkInfo.State.CANCELLED, request.tags, Data.EMPTY, Data.EMPTY)
            } catch (e: Exception) {
                WorkInfo(id, WorkInfo.State.FAILED, request.tags, Data.EMPTY, Data.EMPTY)
            }
            put(info)
        }
    }

    @Synchronized
    fun cancelUniqueWork(uniqueWorkName: String) {
        uniqueWork.remove(uniqueWorkName)?.cancel()
    }

    fun getWorkInfosByTagFlow(tag: String): Flow<List<WorkInfo>> = infos.map { all -> all.values.filter { tag in it.tags } }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic @Synchronized
        fun initialize(context: Context, configuration: Configuration) {
            // A second initialize silently replaces the instance here, whereas WorkManager throws
            // IllegalStateException when it is already initialized.
            instance = WorkManager(context.applicationContext ?: context, configuration)
        }

        /** Without initialize, the default configuration: every worker is built from (Context, WorkerParameters). */
        @JvmStatic @Synchronized
        fun getInstance(context: Context): WorkManager = instance ?: WorkManager(
            context.applicationContext ?: context,
            Configuration(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
            }),
        ).also { instance = it }
    }
}
