package app.tasks2

/** Whether the history's titles are being edited (a), as the history's edit state reads it. */
fun interface TasksFeatures {
    suspend fun a(): Boolean
}
