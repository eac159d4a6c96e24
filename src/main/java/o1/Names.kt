package o1

// A shrunk package of the app's own classes, under the names the decompiled callers use.
// c_2: the id of a conversation (a value class over its string; GrokHomeArgs.initialConversationId, built from text).

typealias c_2 = conversation.ConversationId

/** What a focused item hands on (DispatchingCallback kind 24): the focused [target]. */
class i_2(@JvmField val target: Any?)

/** A history item's id (app/history's OnItemClicked names it so): app.media.ImageRef, read by helpers/ComposeUtils.formatTriple. */
typealias f_2 = app.media.ImageRef
/** The sign-in methods a sign-in start offers (r8/FeedbackEvent.toSignInResult). */
enum class v_2 { EMAIL, GOOGLE, X }
