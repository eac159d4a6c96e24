package app.datagateway

import android.content.Context

/** The app's background-work scheduler for the user graph (video generation work); the system's WorkManager is not in this build. */
class WorkManagerWrapper(val context: Context)
