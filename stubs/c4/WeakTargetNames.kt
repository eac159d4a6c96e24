// Stand-in for the target app/messaging/MessagingHelper.kt kind 10 holds weakly, under its shrunk name; no file
// shows its members.
package c4

abstract class c_2
