package w

/** Compose UI's Key made from a platform key code (b_2.d), as x4.f_2.D gives it. */
object b_2 {
    @JvmStatic fun d(keyCode: Int): Long = keyCode.toLong()
}
