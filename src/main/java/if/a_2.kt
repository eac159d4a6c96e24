@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package `if`

/** Kotlin's compiled suspend-lambda base, BaseContinuationImpl (r8/FeedbackEvent starts other blocks wrapped). */
typealias a_2 = kotlin.coroutines.jvm.internal.BaseContinuationImpl
