package conversation

/** The shared conversations of the user, kept in the user's preferences store. */
class ShareConversationRepo(private val preferences: Any?)
