// A task run once a future succeeds, under the shrunk name app/messaging/MessagingHelper.kt uses.
package O2

typealias h_2 = Runnable
