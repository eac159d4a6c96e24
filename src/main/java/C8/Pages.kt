package C8

import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages

// Decompose's pages under the shrunk names the decompiled callers use: a_2 = ChildPages (a its items), l_2 = Pages.

typealias a_2 = ChildPages<*, *>
typealias l_2 = Pages<*>

val ChildPages<*, *>.a: List<com.arkivanov.decompose.Child<*, *>> get() = items
