// Stands in for Firebase Installations' token result (not served) under the shrunk name app/camera/CallbackDispatcher.kt
// uses: a_2 holds the installation's auth token ([a]).
package ab

class a_2(@JvmField val a: String)
