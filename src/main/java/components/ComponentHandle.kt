package components

/** The component an observer is attached for: Decompose's ComponentContext. */
typealias ComponentHandle = com.arkivanov.decompose.ComponentContext
