package g7

// WorkManager's WorkContinuationImpl under its shrunk name: x0 = the work requests it enqueues.
class p(@JvmField val x0: List<f7.U_2>)
