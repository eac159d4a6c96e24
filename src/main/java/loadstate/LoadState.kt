package loadstate

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** Data that loads: the value held so far (if any) and whether it is loaded, reloading or failed. */
@Serializable
sealed class LoadState<out T> {
    abstract val value: T?
}

@Serializable
data class Loaded<out T>(override val value: T) : LoadState<T>()

@Serializable
data class Refreshing<out T>(override val value: T?) : LoadState<T>()

/** The error is not saved with the state. */
@Serializable
data class Failed<out T>(@Transient val error: Throwable? = null, override val value: T? = null) : LoadState<T>()
