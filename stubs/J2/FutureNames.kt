// Stand-in for androidx.concurrent's futures (not served for the JVM) under the shrunk names
// app/messaging/MessagingHelper.kt uses: c_2 = FutureCallback, d_2 = FutureChain and m_2 = ListFuture, each holding
// the completer (i5.h_2) its resolver attaches once.
package J2

interface c_2 {
    fun onSuccess(obj: Any?)
    fun onFailure(ex: Throwable)
}

class d_2 {
    @JvmField var Y: i5.h_2? = null
}

class m_2 {
    @JvmField var y0: i5.h_2? = null
}
