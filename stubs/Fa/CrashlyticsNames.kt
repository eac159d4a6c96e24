// Stand-in for Crashlytics (not served) under the shrunk names app/messaging/MessagingHelper.kt kind 8 uses: k_2 the
// controller over its core (e: l_2), whose reporting coordinator (m) sends the unsent reports on its worker's
// executor (e.a), and m_2.a logs the app's exception events. Nothing is ever recorded here, so both finish at once.
package Fa

import java.util.concurrent.Executor

class j_2(@JvmField val a: Executor)

class n_2 {
    fun l(executor: Executor, sessionId: String?): ea.g_2 = ea.p(null, null)
}

class l_2(@JvmField val m: n_2, @JvmField val e: j_2)

class k_2(@JvmField val e: l_2)

object m_2 {
    @JvmStatic
    fun a(core: l_2): ea.p = ea.p(null, null)
}
