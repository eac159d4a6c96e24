package Y2

/** Something ActionDispatcher kind 25 closes through c(). */
fun interface h_2 {
    fun c()
}
