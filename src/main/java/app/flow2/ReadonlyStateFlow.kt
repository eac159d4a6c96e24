package app.flow2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's state flow as the decompiled frames hold it (SuspendRefreshAction reads it and compareAndSets it): the
 * state flow it wraps, under this name.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
