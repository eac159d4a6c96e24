// Stand-ins for Firebase's options (not served) under the shrunk names app/messaging/MessagingHelper.kt uses: q_2 the
// builder, r_2 the options built from it.
package X8

class q_2

class r_2(@JvmField val source: q_2)
