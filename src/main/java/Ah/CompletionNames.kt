// A completion callback (Kotlin's (Throwable?) -> Unit) under the shrunk name app.compose.dispatch.BranchingLambda1
// kind 7 casts to.
package Ah

typealias w_2 = (Throwable?) -> Unit
