// Stand-in under the shrunk name app/messaging/MessagingHelper.kt's setResult fills: a the result, c the listeners
// waiting for it (D9.f_2), b what was pending.
package V9

class e_2 {
    @JvmField var a: A2.C0_2? = null
    @JvmField var b: Any? = null
    @JvmField val c: ArrayList<Any?> = ArrayList()
}
