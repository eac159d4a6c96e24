package p8

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory

// Decompose's component types under the shrunk names the decompiled callers use:
// c_2 = Child (a() its configuration, b() its instance), d_2 = ComponentContext, f_2 = its factory.

typealias c_2 = Child<*, *>
typealias d_2 = ComponentContext
typealias f_2 = ComponentContextFactory<ComponentContext>

fun Child<*, *>.a(): Any = configuration
fun Child<*, *>.b(): Any? = instance
