package app.tasks3

import android.content.res.Resources

/** A selection's text menu items (DispatchingCallback kind 9): b() its key, c() its label, a() its icon (none). */
enum class G0_2(private val labelId: Int) {
    Copy(android.R.string.copy),
    SelectAll(android.R.string.selectAll);

    fun b(): Any = this
    fun c(resources: Resources): String = resources.getString(labelId)
    fun a(): Any? = null
}
