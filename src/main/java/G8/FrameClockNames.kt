package G8

import com.arkivanov.decompose.value.Value
import java.util.WeakHashMap

// IndexedItemCallback kind 6 (a waiter's cancellation: it leaves its owner's waiters under the owner's lock) reads
// `c`, the lock, and `b`, the waiters, from a G8.b_2; Decompose's Value holds neither, so a value's lock and waiters
// are kept here, one of each per value (guess: no file adds a waiter).

private val waiters = WeakHashMap<Value<Any>, ArrayList<Any?>>()

val Value<Any>.c: Any get() = this

val Value<Any>.b: ArrayList<Any?> get() = synchronized(waiters) { waiters.getOrPut(this) { ArrayList() } }
