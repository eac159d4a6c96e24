// Stand-in for vico's extra store (not served for the JVM): values by key.
package extras

class MapExtraStore(@JvmField val entries: Map<Any?, Any?>)
