package bf

/** Kotlin's Result under the shrunk name app/messaging/MessagingHelper.kt resumes a continuation with. */
typealias o_2 = Result<Any?>
