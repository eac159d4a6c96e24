package app.flow2

/** kotlinx.coroutines.flow.FlowCollector under the name the decompiled Kotlin callers import, untyped. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
