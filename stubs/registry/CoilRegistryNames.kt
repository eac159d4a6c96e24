// coil3's ComponentRegistry (served: coil-core-jvm), whose lists session.SessionState's builder copies.
package registry

typealias ComponentRegistry = coil3.ComponentRegistry
