/*
 * Wraps a set of AutoInitializable instances in one read-only property.
 */
package app.autoinit

class AutoInitializables(val autoInitializables: Set<@JvmSuppressWildcards AutoInitializable>)
