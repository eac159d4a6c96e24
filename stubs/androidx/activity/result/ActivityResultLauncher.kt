// Stand-in for androidx.activity's Activity Result API (androidx.activity is not served here): a
// launcher that ComponentActivity.registerForActivityResult hands out, and the callback it answers.
package androidx.activity.result

/** Gets the parsed answer of a launched request. */
fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

/** Starts the request of its contract; after [unregister] it can't be launched. */
abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}
