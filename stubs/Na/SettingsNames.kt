// Stand-in for Crashlytics' app settings (not served) under the shrunk name app/messaging/MessagingHelper.kt reads.
package Na

class c_2
