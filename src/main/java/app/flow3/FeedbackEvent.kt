package app.flow3

/**
 * The owner ResumeFrame resumes: a suspend resume by key (the frame keeps the key across the
 * suspension). No file shows what it resumes, so it stays abstract here.
 */
interface FeedbackEvent {
    suspend fun resume(key: String?): Any?
}
