// Stands in for Google Play services' Task (com.google.android.gms:play-services-tasks), which no
// registry here serves: the result of an asynchronous call, with the members the program calls.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

abstract class Task<T> {
    abstract val isComplete: Boolean
    abstract val isSuccessful: Boolean
    abstract val result: T
    open val exception: Exception? get() = null
    abstract fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T>
}

/** A Task that is complete from the start, with a value or a failure (what Tasks.forResult gives). */
class CompletedTask<T>(private val value: T?, private val failure: Exception? = null) : Task<T>() {
    override val isComplete: Boolean get() = true
    override val isSuccessful: Boolean get() = failure == null
    override val exception: Exception? get() = failure
    @Suppress("UNCHECKED_CAST")
    override val result: T get() = if (failure == null) value as T else throw RuntimeException(failure)
    override fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }
}
