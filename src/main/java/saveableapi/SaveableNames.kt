/*
 * Gives Compose's saveable state holder and registry shorter alias names.
 */
package saveableapi

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
