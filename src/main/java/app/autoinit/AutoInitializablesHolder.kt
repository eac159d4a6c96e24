/*
 * Carries a set of AutoInitializable instances in one read-only property.
 */
package app.autoinit

class AutoInitializablesHolder(
    val autoInitializables: Set<@JvmSuppressWildcards AutoInitializable>,
)
