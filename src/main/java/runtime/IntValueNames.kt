package runtime

/** Something a value is handed to (SwitchedActionLambda's last kind sets an int on it). */
interface Controller

/** An int value read and set (a list's scroll index, a controller's value: SwitchedActionLambda kinds 0 and the last). */
open class SystemPromptId(private val read: () -> Int = { 0 }) : Controller {
    private var set: Int? = null

    fun intValue(): Int = set ?: read()

    fun setIntValue(value: Int) {
        set = value
    }
}
