package o9

// A weak reference under its shrunk name (the back-stack entry's id view model keeps its saveable state holder so).
class i_2(referent: Any?) : java.lang.ref.WeakReference<Any?>(referent)
