// Stand-in for Play services measurement's interpreter runtime (see com/google/android/gms/internal/measurement/
// Interpreter.kt): Y is the evaluator its values are evaluated with. R8 merged paging's AccessorState into the same
// name (app/messaging/MessagingHelper.kt kind 12): x and Y the prepend and append hint flows (I6.B_2), w0 its lock.
package o7

class j_2(@JvmField var Y: Any?) {
    constructor() : this(null)

    @JvmField var x: Any? = null
    @JvmField var w0: java.util.concurrent.locks.ReentrantLock? = null
}
