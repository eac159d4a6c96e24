package toggle

/** A switch's new checked state. */
class SwitchChange(private val checked: Boolean) {
    fun isChecked() = checked
}
