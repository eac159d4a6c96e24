package hf

/** kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspending call returns when it suspends. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
