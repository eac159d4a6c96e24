package vb

import com.arkivanov.decompose.router.pages.PagesNavigation

// Decompose's PagesNavigation under the shrunk name the decompiled caller uses; the constructor's
// Int is the merged class's kind and is not used.

typealias c_2 = PagesNavigation<Any>

@Suppress("UNUSED_PARAMETER")
fun c_2(kind: Int): PagesNavigation<Any> = PagesNavigation()
