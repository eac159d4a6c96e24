// Coil's Image (served: coil-core) under the shrunk name app/messaging/MessagingHelper.kt uses.
package N7

typealias p = coil3.Image
