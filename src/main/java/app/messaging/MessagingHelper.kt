/*
 * Bundles many unrelated behaviours behind one integer kind and one mutable data slot: each
 * constructor picks the kind and stores its argument, or a value built from it, in data. Every
 * interface method and helper casts data to the one type it needs, so a method called on an
 * instance holding another type fails with ClassCastException. The notification readers are
 * layered on getString, and getLocalizedString on getString and getJSONArray. The method c turns a
 * deferred deep link response into stored preferences and a broadcast. The Retrofit-style
 * callbacks resume a continuation held in data, and setConfig and setOptions overwrite data in
 * place.
 */
package app.messaging

import A2.C0_2
import A2.X_2
import Ah.E_2
import D4.K_2
import D4.l0_2
import D4.x_2
import F4.D_2
import I6.B_2
import I6.M_2
import Ib.q_2
import Ib.w_2
import L9.m_2
import Mf.n_2
import Pf.A0_2
import X8.r_2
import parcel.E0
import parcel.Y_2
import parcel.f1
import parcel.i0_2
import parcel.t0_2
import android.app.BroadcastOptions
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.widget.EditText
import androidx.lifecycle.N
import bf.o_2
import ea.p
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Arrays
import java.util.BitSet
import java.util.MissingFormatArgumentException
import java.util.concurrent.locks.ReentrantLock
import app.messaging.b_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import v9.y_2

// kind selects which of the combined behaviours an instance provides.
class MessagingHelper(@JvmField val kind: Int, @JvmField var data: Any?) : J2.c_2, Ah.h_2, Ah.i_2, B5.d_2, ea.f_2, i5.i_2, u9.i_2, w_2, q_2, Y7.k_2, f1, ea.a_2 {
    
    /**
     * initialData picks data from the kind: for example kind 27 gets an async Handler on the main
     * looper, kind 12 the hints holder read by getHints, and unlisted kinds an N(0).
     */
    constructor(kind: Int) : this(kind, initialData(kind))
    /**
     * The flag is never read and data starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    /**
     * The client is not stored; accept later casts data back to m9.h_2 to write the request.
     */
    constructor(client: L9.d_2, request: m9.h_2) : this(15, request)
    /**
     * y_2.g is run on the source before it is stored under kind 19.
     */
    constructor(source: D9.a_2) : this(19, source.also { y_2.g(it) })
    /**
     * b() and then c() are called on the new object before it becomes data; clearStorage later
     * casts data back to it.
     */
    constructor(context: Context) : this(0, b_2.a(context).also { it.b(); it.c() })
    /**
     * A WeakReference does not keep the target from being garbage collected while this helper
     * lives.
     */
    constructor(target: c4.c_2) : this(10, WeakReference(target))
    constructor(text: EditText) : this(23, o7.e_2(text))
    /**
     * The bundle is copied, so later puts or removes on the caller's bundle are not seen by
     * getString or getAnalyticsBundle.
     */
    constructor(bundle: Bundle) : this(25, Bundle(bundle))
    /**
     * The tag is unused; k later reads the owner's e field.
     */
    constructor(owner: Fa.k_2, tag: String) : this(8, owner)
    constructor(clip: ClipData, flags: Int) : this(5, B5.c_2.h(clip, flags))

    companion object {
        @JvmField
        var instance: MessagingHelper? = null

        // getInstance is the only place that assigns instance, and it always hands back that same
        // object.
        @JvmStatic
        fun getInstance(context: Context): MessagingHelper {
            // Locking on the class object means two threads racing on the first call create only
            // one helper; storing the application context keeps it from holding a shorter-lived
            // context.
            synchronized(MessagingHelper::class.java) {
                val applicationContext = context.applicationContext
                var helper = instance
                if (helper == null) {
                    helper = MessagingHelper(applicationContext)
                    instance = helper
                }
                return helper
            }
        }

        @JvmStatic
        fun isNotification(b: Bundle): Boolean {
            // Only the exact value "1" counts, under either "gcm.n.e" or "gcm.notification.e"; a
            // missing key or any other value gives false.
            return "1" == b.getString("gcm.n.e") || "1" == b.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun formatKey(i: Int, j: Int, s: String): String {
            // For example formatKey(3, 7, "abc") returns "3-7-abc".
            return "$i-$j-$s"
        }

        private fun initialData(kind: Int): Any? {
            return when (kind) {
                27 -> Handler.createAsync(Looper.getMainLooper())
                29 -> LinkedHashMap<Any?, Any?>()
                18 -> HashMap<Any?, Any?>()
                12 -> o7.j_2().apply {
                    x = B_2()
                    Y = B_2()
                    w0 = ReentrantLock()
                }
                else -> {
                    val value = N(0)
                    HashMap<Any?, Any?>()
                    value
                }
            }
        }

        // Strips the "gcm.n." prefix for log output.
        @JvmStatic
        fun indexOf(s: String): String {
            // For example "gcm.n.title" becomes "title", since the prefix is six characters; other
            // keys are returned unchanged.
            return if (s.startsWith("gcm.n.")) s.substring(6) else s
        }
    }

    /**
     * No entries are held, so a always gives null and h always false.
     */
    override fun a(key: Y7.b_2): Y7.c_2? = null

    /**
     * The strong binder for the callback is written before the request, and the reader on the
     * other side must take them from the parcel in that same order; code 2 is then passed with the
     * parcel to service.c.
     */
    override fun accept(o: Any?, t: Any?) {
        val client: v9.e_2 = o as L9.l_2
        val completion = t as ea.h_2
        val callback = L9.c_2(completion, 0)
        val service: L9.a_2 = client.t() as m_2
        val request = data as m9.h_2
        val parcel: Parcel = service.a()
        L9.i_2.a
        parcel.writeStrongBinder(callback)
        L9.i_2.c(parcel, request)
        service.c(parcel, 2)
    }

    /**
     * The call is enqueued asynchronously and the future is returned at once, before any response;
     * the future is handed to the callback made by A2.a_2(3, ...).
     */
    override fun adapt(call: Ah.f_2): Any? {
        val enqueued = call as E_2
        val future = Ah.j_2(enqueued)
        enqueued.enqueue(A2.a_2(3, future))
        return future
    }

    override fun b(): B5.g_2 = B5.g_2(android.javax.sip.j_2((data as ContentInfo.Builder).build()))
    /**
     * Only statuses 200, 204 and 304 go on; any other, for example 500, logs the failure and
     * returns. A success status that still carries an exception is logged at the else branch at
     * the end.
     */
    override fun c(i: Int, e: IOException?, body: ByteArray?) {
        val service = data as t0_2
        val logger: Y_2 = service.y0
        val response = if (i == 200 || i == 204 || i == 304) i else {
            t0_2.l(logger)
            logger.C0.h("Network Request for Deferred Deep Link failed. response, exception", i, e)
            return
        }
        if (e == null) {
            val preferences: i0_2 = service.x0
            t0_2.j(preferences)
            // The flag is set before the body is looked at, so it is set even when the body is
            // empty or malformed.
            preferences.N0.b(true)
            if (body != null && body.isNotEmpty()) {
                try {
                    // String(ByteArray) decodes with the platform default charset.
                    val string = String(body)
                    val json = JSONObject(string)
                    // optString gives "" when the key is absent, which the emptiness check treats
                    // as no link.
                    val deepLink = json.optString("deeplink", "")
                    if (TextUtils.isEmpty(deepLink)) {
                        t0_2.l(logger)
                        logger.G0.f("Deferred Deep Link is empty.")
                        return
                    }
                    val gclid = json.optString("gclid", "")
                    val gbraid = json.optString("gbraid", "")
                    val adSource = json.optString("gad_source", "")
                    val timestamp = json.optDouble("timestamp", 0.0)
                    val bundle = Bundle()
                    val measurement: E0 = service.B0
                    t0_2.j(measurement)
                    val owner = measurement.Y as t0_2
                    if (!TextUtils.isEmpty(deepLink)) {
                        val context = owner.x
                        // The link is only used when some activity resolves an ACTION_VIEW intent
                        // for it; otherwise control falls through to the validation-failed log.
                        val activities: List<ResolveInfo>? = context.packageManager.queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                        if (activities != null && !activities.isEmpty()) {
                            if (!TextUtils.isEmpty(gbraid)) {
                                // gbraid and gad_source are added only when non-empty, while gclid
                                // is always put, even as "".
                                bundle.putString("gbraid", gbraid)
                            }
                            if (!TextUtils.isEmpty(adSource)) {
                                bundle.putString("gad_source", adSource)
                            }
                            bundle.putString("gclid", gclid)
                            bundle.putString("_cis", "ddp")
                            service.F0.C(bundle, "auto", "_cmp")
                            if (TextUtils.isEmpty(deepLink)) {
                                return
                            }
                            try {
                                val editor: SharedPreferences.Editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                                editor.putString("deeplink", deepLink)
                                // SharedPreferences cannot store a double, so the raw long bits
                                // are written and a reader must use longBitsToDouble; the default
                                // 0.0 is stored as 0L.
                                editor.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp))
                                // commit writes synchronously, and a false result returns early,
                                // so the broadcast is only sent after the link has been saved.
                                if (!editor.commit()) {
                                    return
                                }
                            } catch (e2: RuntimeException) {
                                val ownerLogger: Y_2 = owner.y0
                                t0_2.l(ownerLogger)
                                ownerLogger.z0.g(e2, "Failed to persist Deferred Deep Link. exception")
                                return
                            }
                            val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                            val broadcastContext = owner.x
                            // Below API 34 a plain broadcast is sent; from 34 the BroadcastOptions
                            // bundle goes through R4.a_2.r.
                            if (Build.VERSION.SDK_INT < 34) {
                                broadcastContext.sendBroadcast(intent)
                                return
                            }
                            R4.a_2.r(broadcastContext, intent, R4.a_2.c(BroadcastOptions.makeBasic()).toBundle())
                            return
                        }
                    }
                    t0_2.l(logger)
                    logger.C0.i("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
                } catch (e3: JSONException) {
                    t0_2.l(logger)
                    logger.z0.g(e3, "Failed to parse the Deferred Deep Link response. exception")
                }
            } else {
                t0_2.l(logger)
                logger.G0.f("Deferred Deep Link response empty.")
            }
        } else {
            t0_2.l(logger)
            logger.C0.h("Network Request for Deferred Deep Link failed. response, exception", response, e)
        }
    }

    /**
     * Nothing is held, so the size is always 0 and clear does nothing.
     */
    override fun getSize(): Long = 0L
    override fun clear() {}
    /**
     * This and the setters g and j forward their argument, together with the ContentInfo.Builder
     * in data, to B5.c_2 helpers; b builds the final ContentInfo.
     */
    override fun d(b: Bundle) {
        B5.c_2.x(data as ContentInfo.Builder, b)
    }

    /**
     * The result may be set once: C8.i_2.u is given the check that the field is still null, so a
     * second call fails that check. Kind 13 stores into a chain, any other kind into a J2.m_2.
     */
    override fun e(h: i5.h_2): Any? {
        when (kind) {
            13 -> {
                val chain = data as J2.d_2
                C8.i_2.u("The result can only set once!", chain.Y == null)
                chain.Y = h
                return "FutureChain[$chain]"
            }
            else -> {
                val future = data as J2.m_2
                C8.i_2.u("The result can only set once!", future.y0 == null)
                future.y0 = h
                return "ListFuture[$this]"
            }
        }
    }

    override fun f(task: ea.g_2): Any? {
        val results = ArrayList<Any?>()
        // The list is copied, so later changes to the list in data do not reach the result; the
        // task argument is ignored.
        results.addAll(data as List<Any?>)
        return p8.n_2.A(results)
    }

    override fun g(d: Uri) {
        B5.c_2.w(data as ContentInfo.Builder, d)
    }
    override fun h(key: Y7.b_2): Boolean = false
    override fun i(value: Long) {}
    override fun j(i: Int) {
        B5.c_2.v(data as ContentInfo.Builder, i)
    }

    /**
     * A null settings object logs a warning and gives p8.n_2.A(null); otherwise the task from
     * Fa.m_2.a and the one from manager.m.l are combined by p8.n_2.b0.
     */
    override fun k(settings: Any?): p {
        val result: p = if ((settings as Na.c_2?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
            p8.n_2.A(null)
        } else {
            val owner = data as Fa.k_2
            val task: p = Fa.m_2.a(owner.e)
            val manager = owner.e
            p8.n_2.b0(Arrays.asList<ea.g_2>(task, manager.m.l(manager.e.a, null)))
        }
        return result
    }

    /**
     * setOptions must have stored an X8.q_2 first; buildConfig likewise needs setConfig.
     */
    fun buildOptions(): r_2 = r_2(data as X8.q_2)

    override fun m(key: Y7.b_2, value: N7.p, map: MutableMap<*, *>, time: Long) {
        (data as Y7.j_2).b(key, value, map, time)
    }

    fun buildConfig(): gb.f_2 = gb.f_2(data as gb.e_2)
    /**
     * Only codes 0 to 127 are accepted: 'A' sets bit 65, while 'é' (233) throws and leaves the
     * BitSet unchanged.
     */
    fun addChar(c: Char) {
        if (c.code > 127) {
            throw IllegalArgumentException("Can only match ASCII characters")
        }
        val bitSet = data as BitSet
        bitSet.set(c.code)
    }

    override fun onFailure(call: Ah.f_2, ex: Throwable) {
        // The throwable is wrapped by Z7.j_2.K before resuming, the same wrapping onResponse gives
        // an HttpException.
        val failure: o_2 = Z7.j_2.K(ex)
        (data as n_2).resumeWith(failure)
    }

    /**
     * Only kind 1 reacts, by closing data; every other kind ignores the failure.
     */
    override fun onFailure(ex: Throwable) {
        when (kind) {
            1 -> (data as X_2).close()
        }
    }

    override fun onResponse(call: Ah.f_2, response: Ah.X_2) {
        val successful = response.a.g()
        val continuation = data as n_2
        // A successful response resumes with its body, and any other response resumes with a
        // wrapped HttpException, so the awaiting caller sees HTTP errors as failures.
        if (successful) {
            continuation.resumeWith(response.b)
            return
        }
        continuation.resumeWith(Z7.j_2.K(HttpException(response)))
    }

    /**
     * Kind 1 does nothing on success; other kinds run data as an O2.h_2.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            1 -> {}
            else -> {
                (data as O2.h_2).run()
            }
        }
    }

    fun getBoolean(s: String): Boolean {
        val t = getString(s)
        // "1" or any casing of "true" gives true; a missing key gives null, which parseBoolean
        // treats as false.
        return "1" == t || java.lang.Boolean.parseBoolean(t)
    }

    /**
     * A missing or empty value gives null, "12" gives 12, and "1.5" logs a warning and gives null.
     */
    fun getInteger(s: String): Int? {
        val t = getString(s)
        if (!TextUtils.isEmpty(t)) {
            try {
                return Integer.parseInt(t)
            } catch (e: NumberFormatException) {
                val c = "Couldn't parse value of " + indexOf(s) + "(" + t + ") into an int"
                Log.w("NotificationParams", c)
            }
        }
        return null
    }

    /**
     * A malformed array is logged and treated like a missing one, so callers get null either way.
     */
    fun getJSONArray(s: String): JSONArray? {
        val t = getString(s)
        if (!TextUtils.isEmpty(t)) {
            try {
                return JSONArray(t)
            } catch (e: JSONException) {
                val message = "Malformed JSON for key " + indexOf(s) + ": " + t + ", falling back to default"
                Log.w("NotificationParams", message)
            }
        }
        return null
    }

    override fun responseType(): Type = data as Type
    /**
     * A literal value wins; otherwise the name under s + "_loc_key" is resolved as a string
     * resource, and arguments from s + "_loc_args" are formatted into it. For s = "gcm.n.title"
     * the keys tried are "gcm.n.title_loc_key" and then "gcm.notification.title_loc_key".
     */
    fun getLocalizedString(res: Resources, pkg: String, s: String): String? {
        val t = getString(s)
        if (!TextUtils.isEmpty(t)) {
            return t
        }
        val t2 = getString("${s}_loc_key")
        if (TextUtils.isEmpty(t2)) {
            return null
        }
        val ridentifier = res.getIdentifier(t2, "string", pkg)
        // getIdentifier returns 0 when no resource of that name exists in the package.
        if (ridentifier == 0) {
            val message = indexOf("${s}_loc_key") + " resource not found: " + s + " Default value will be used."
            Log.w("NotificationParams", message)
            return null
        }
        val concat5 = getJSONArray("${s}_loc_args")
        // Each array element is taken with optString, so every format argument is passed as a
        // string.
        val ar: Array<String?>? = if (concat5 == null) null else Array(concat5.length()) {
            concat5.optString(it)
        }
        if (ar == null) {
            return res.getString(ridentifier)
        }
        try {
            return res.getString(ridentifier, *ar)
        } catch (e: MissingFormatArgumentException) {
            val it = Arrays.toString(ar)
            val concat6 = "Missing format argument for " + indexOf(s) + ": " + it + " Default value will be used."
            Log.w("NotificationParams", concat6, e)
            return null
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key.
    fun getString(s: String): String? {
        var s1 = s
        val it = data as BaseBundle
        if (!it.containsKey(s1) && s1.startsWith("gcm.n.")) {
            val replace = s1.replace("gcm.n.", "gcm.notification.")
            if (it.containsKey(replace)) {
                s1 = replace
            }
        }
        return it.getString(s1)
    }

    /**
     * Only ordinals 1 and 2 are valid, choosing hints.x or hints.Y; data must be the kind 12
     * holder.
     */
    fun getHints(m: M_2): A0_2 {
        val ord = m.ordinal
        val hints = data as o7.j_2
        return when (ord) {
            1 -> (hints.x as B_2).b
            2 -> (hints.Y as B_2).b
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    fun create(key: K_2, b: x_2, ms: Long): l0_2 = (data as D_2).b(key, b, ms)
    /**
     * Each queued listener's b() is called once after the result is stored, then the list is
     * emptied and b cleared, so a later call does not notify them again.
     */
    fun setResult(result: C0_2) {
        val dataGlobalScopeContainer = data as V9.e_2
        dataGlobalScopeContainer.a = result
        for (listener in dataGlobalScopeContainer.c) {
            (listener as D9.f_2).b()
        }
        dataGlobalScopeContainer.c.clear()
        dataGlobalScopeContainer.b = null
    }
    private fun ignoreFailure(t: Throwable) {}

    /**
     * Only "from" and keys beginning with "google.c.a." survive: {from, google.c.a.e, gcm.n.title}
     * becomes {from, google.c.a.e}. Keys are read from data and removed from the copy, so data is
     * untouched.
     */
    fun getAnalyticsBundle(): Bundle {
        val b = data as Bundle
        val bundle2 = Bundle(b)
        for (token in b.keySet()) {
            if (!token.startsWith("google.c.a.") && token != "from") {
                bundle2.remove(token)
            }
        }
        return bundle2
    }

    /**
     * The range is inclusive: addRange('a', 'c') sets bits 97, 98 and 99, and a start after the
     * end sets nothing. Reaching a non-ASCII character throws with the earlier bits already set.
     */
    fun addRange(c: Char, d: Char) {
        for (c2 in c.code..d.code) {
            addChar(c2.toChar())
        }
    }

    /**
     * Both setters replace data without changing kind.
     */
    fun setConfig(e: gb.e_2) {
        data = e
    }

    fun setOptions(q: X8.q_2) {
        data = q
    }

    /**
     * The helper's monitor and the stored lock are both held while every entry is cleared; apply()
     * commits to memory at once and writes to disk in the background.
     */
    fun clearStorage() {
        synchronized(this) {
            val b = data as b_2
            val reentrantLock = b.a
            reentrantLock.lock()
            try {
                b.b.edit().clear().apply()
            } finally {
                reentrantLock.unlock()
            }
        }
    }
}
