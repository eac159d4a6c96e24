package async

// kotlinx.coroutines' scope under the name app.di2's ChatEngineProvider uses (tasks.TaskScope is the same).
typealias TaskScope = kotlinx.coroutines.CoroutineScope
