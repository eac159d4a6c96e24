// Stand-in for Square's Phrase under its shrunk name (not served): a string resource whose {key} placeholders are
// filled in (c reads the template, d puts a value, b formats).
package xc

import android.content.Context

class e_2(private val template: CharSequence) {
    private val values = LinkedHashMap<String, CharSequence>()

    fun d(key: String, value: CharSequence): e_2 {
        values[key] = value
        return this
    }

    fun b(): CharSequence {
        var text = template.toString()
        for ((key, value) in values) text = text.replace("{$key}", value.toString())
        return text
    }

    companion object {
        @JvmStatic fun c(context: Context, id: Int): e_2 = e_2(context.getText(id))
    }
}
