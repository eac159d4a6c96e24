package Q6

// Room's RoomSQLiteQuery under its shrunk name (g = acquire(argCount, sql), k = release): a query's SQL and its
// bound arguments.
class A_2 private constructor(@JvmField val sql: String, argCount: Int) {
    @JvmField val args = arrayOfNulls<String>(argCount)

    fun k() = args.fill(null)

    companion object {
        @JvmStatic fun g(argCount: Int, sql: String) = A_2(sql, argCount)
    }
}
