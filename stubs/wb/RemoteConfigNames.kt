// Stands in for Firebase Remote Config (not served) under the shrunk names app/camera/CallbackDispatcher.kt uses:
// b_2 = FirebaseRemoteConfig (its fetched and activated caches, its executor [b]), a_2 = the step after an activation
// (the fetched config, once activated, leaves the fetched cache; the result says whether it was activated).
package wb

class b_2(@JvmField val b: java.util.concurrent.Executor) {
    @JvmField val fetched = xb.ConfigCacheClient(b)
    @JvmField val d = xb.ConfigCacheClient(b)
}

class a_2(@JvmField val remoteConfig: b_2) : ea.a_2 {
    override fun f(task: ea.g_2): Any? {
        if (!task.i()) return false
        remoteConfig.fetched.container = null
        return true
    }
}
