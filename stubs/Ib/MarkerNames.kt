// Stand-ins for two Firebase interfaces (not served) that app/messaging/MessagingHelper.kt implements under shrunk
// names; no file calls a member through them.
package Ib

interface q_2

interface w_2
