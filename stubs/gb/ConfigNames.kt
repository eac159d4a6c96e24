// Stand-ins for Firebase's config classes (not served) under the shrunk names app/messaging/MessagingHelper.kt uses in
// gb: e_2 a config being set up, f_2 the config built from it.
package gb

class e_2

class f_2(@JvmField val source: e_2)
