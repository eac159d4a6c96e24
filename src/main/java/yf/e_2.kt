package yf

/** Kotlin's KFunction, the type a bound function reference is kept under (r8/FeedbackEvent). */
typealias e_2 = kotlin.reflect.KFunction<*>
