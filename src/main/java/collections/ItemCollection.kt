package collections

/** The entries a loaded model list holds (app.common.DataUiState's items), compared by their elements. */
data class ItemCollection(@JvmField val elements: List<Any?>)
