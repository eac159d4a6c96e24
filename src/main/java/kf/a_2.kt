package kf

/** Kotlin's reflective Throwable.addSuppressed for platforms without it (r8/FeedbackEvent.addSuppressedCompat): [a]
 *  the method, or null where the class has none. */
object a_2 {
    @JvmField val a: java.lang.reflect.Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
