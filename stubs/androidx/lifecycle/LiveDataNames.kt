// Stand-in for Lifecycle's MutableLiveData (not served for the JVM) under the shrunk name
// app/messaging/MessagingHelper.kt starts its kinds with: it holds its value.
package androidx.lifecycle

open class N(@JvmField var value: Any?)
