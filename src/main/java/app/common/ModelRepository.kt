package app.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the language tag the models are asked in (LocaleTagCoroutine sets it on [dispatcher]). */
class ModelRepository(val dispatcher: CoroutineContext) {
    private val tag = MutableStateFlow("")
    val locale: StateFlow<String> get() = tag

    fun setLocale(localeTag: String) {
        tag.value = localeTag
    }
}
