package tasks

/** Something waiting for a text (ReferenceDispatcher kind 0 resumes it with one). */
fun interface Resumable {
    fun resumeWith(value: String)
}
