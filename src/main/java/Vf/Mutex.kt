package Vf

/** kotlinx.coroutines' Mutex under its shrunk name (its unlock, g, is in app/ui/callbacks2/MergedLambdaMembers.kt). */
typealias c_2 = kotlinx.coroutines.sync.Mutex

/** A lock waiter: [Y] the owner it locks for (a cancelled waiter unlocks for it, MultiActionLambda kind 2). */
class b_2(@JvmField val Y: Any?)
