// Stands in for Firebase's transport runtime (com.google.android.datatransport, not served) under the shrunk name
// app/camera/CallbackDispatcher.kt uses: a_2 = SynchronizationGuard's critical section.
package g9

interface a_2 {
    fun execute(): Any?
}
