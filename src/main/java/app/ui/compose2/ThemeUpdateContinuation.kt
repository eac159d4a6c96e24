package app.ui.compose2

/** Marks [scheme] as the active run of [holder] while it executes, then clears it. */
class ThemeUpdateContinuation(
    private val holder: ActiveRunHolder,
    private val scheme: ActiveRun,
) {
    suspend fun run() {
        holder.activeRun.value = scheme
        try {
            scheme.action.execute()
        } finally {
            // Cleared in finally, so an exception or cancellation never leaves a stale active run.
            holder.activeRun.value = null
        }
    }
}
