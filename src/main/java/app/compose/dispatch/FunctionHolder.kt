/*
 * Wraps a two-argument action and exposes it to subclasses through a cast to a function-reference
 * implementation.
 */
package app.compose.dispatch

import functions.ComposeAction2

abstract class FunctionHolder(action: ComposeAction2<Any?, Any?>) {

    companion object

    val function: kotlin.jvm.internal.FunctionReferenceImpl = action as kotlin.jvm.internal.FunctionReferenceImpl
}
