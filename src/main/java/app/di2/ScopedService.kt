package app.di2

import android.content.Context
import async.TaskScope
import di.InstanceProvider
import tasks.ExecutionContext

/**
 * What ChatEngineProvider builds: the app context, the scope and io context it runs on, and the provider it was
 * handed. No file reads a member of it.
 */
class ScopedService(
    val context: Context,
    val scope: TaskScope,
    val executionContext: ExecutionContext,
    val provider: InstanceProvider,
)
