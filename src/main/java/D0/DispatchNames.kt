package D0

// Values DispatchRunnable's cases hand on, under their shrunk names; no file shows more of them than is read here.

/** A value read through its source (DispatchRunnable 7: the source's current [K_2], handed on when there is one). */
class U_2(@JvmField val a: Source) {
    fun interface Source {
        fun a(): K_2?
    }
}

/** What a [U_2]'s source gives (DispatchRunnable 7); no member is read. */
class K_2

/** A text a callback is handed (DispatchRunnable 26); no member is read. */
class y1_2

/** The layout handed on with borders (DispatchRunnable 22): [a], its one instance. */
class r0_2 private constructor() {
    companion object {
        @JvmField val a = r0_2()
    }
}
