package D8

// Decompose's child slot under the shrunk names the decompiled callers use: a_2 = ChildSlot (a = its child),
// a child's b = its instance.

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot

typealias a_2 = ChildSlot<*, *>

val ChildSlot<*, *>.a: Child.Created<*, *>? get() = child
val Child.Created<*, *>.b: Any get() = instance
