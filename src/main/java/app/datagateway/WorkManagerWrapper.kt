package app.datagateway

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow

/** The app's background-work scheduler for the user graph (video generation work); the system's WorkManager is not in this build. */
class WorkManagerWrapper(val context: Context) {
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) =
        WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request)

    fun cancelUniqueWork(name: String) = WorkManager.getInstance(context).cancelUniqueWork(name)

    fun workInfosByTag(tag: String): Flow<List<WorkInfo>> = WorkManager.getInstance(context).getWorkInfosByTagFlow(tag)
}
