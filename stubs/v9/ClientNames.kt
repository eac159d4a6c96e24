// Stand-in for Play services' client base (not served) under the shrunk names app/messaging/MessagingHelper.kt uses:
// e_2 = GmsClient (t() its connected service); y_2 (Preconditions) is in y_2.kt.
package v9

abstract class e_2 {
    abstract fun t(): Any?
}
