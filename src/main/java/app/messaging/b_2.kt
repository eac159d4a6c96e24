package app.messaging

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

/**
 * The messaging store over its preferences file (MessagingHelper kind 0, cleared by clearStorage): [a] guards
 * [b]; b() and c() read what it holds, so a store that can't be read fails when it is made.
 */
class b_2(@JvmField val a: ReentrantLock, @JvmField val b: SharedPreferences) {
    fun b(): Map<String, *> {
        a.lock()
        try {
            return b.all
        } finally {
            a.unlock()
        }
    }

    fun c(): Int = b().size

    companion object {
        @JvmStatic
        fun a(context: Context): b_2 =
            b_2(ReentrantLock(), context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE))
    }
}
