package E6

import kotlinx.coroutines.flow.MutableStateFlow

/** Navigation's NavigatorState under its shrunk name: [a] the lock its back stack is rebuilt under, [b_3] the back stack (DispatchRunnable 6 pops it). */
class p {
    @JvmField val a = Any()
    @JvmField val b_3 = MutableStateFlow<List<l_2>>(emptyList())
}
