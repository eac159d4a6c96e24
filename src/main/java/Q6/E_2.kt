package Q6

/** WorkManager's serial task executor, as an executor (app/camera/CallbackDispatcher.kt). */
typealias E_2 = java.util.concurrent.Executor
