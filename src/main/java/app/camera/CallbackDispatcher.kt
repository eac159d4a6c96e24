/*
 * Keeps three untyped slots and a kind number, and each interface method reads those slots back by
 * casting them to the types its own body needs. An instance therefore only works for callbacks
 * whose slot values match those casts, and a mismatch throws ClassCastException when the cast
 * runs. The secondary constructor produces the kind 8 instance that e handles. apply keeps
 * captureSession.a_3 locked from the state check through the open call.
 */
package app.camera

import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.util.ArrayMap
import android.util.Log
import android.view.Surface

import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * Callback bodies for camera, media, Firebase and event store work; [kind] picks the body where
 * one interface method serves several callers.
 */
public class CallbackDispatcher(
    val target: Any?,
    val context: Any?,
    val payload: Any?,
    val kind: Int,
) :
    i5.i_2,
    A2.K_2,
    Consumer<Any>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    ea.f_2,
    g9.a_2,
    f9.f_2,
    J2.a_2,
    ea.a_2 {

    /**
     * Builds the kind 8 instance that e reads back: the parent context goes to target, the start
     * value to context, and the block, cast to if_.i_2, to payload.
     */
    constructor(parentContext: gf.i_2, start: Mf.E_2, block: rf.e_2) :
        this(parentContext, start, block as if_.i_2, 8)

    /**
     * Opens a capture session from a session config, a camera device and a list of surfaces, all
     * under captureSession.a_3. The value of whichever branch runs becomes the returned future.
     */
    override fun apply(input: Any?): app.ui5.F_2 {
        val captureSession = target as s2.K_2
        val sessionConfig = context as r0_2
        val cameraDevice = payload as CameraDevice
        val surfaces = input as List<*>
        val future: app.ui5.F_2 =
            synchronized(captureSession.a_3) {
                val state = s2.r_2.c(captureSession.j)
                // State 3 is the only one that goes on to open a session. States 0, 7 and 2 yield
                // an IllegalStateException result, and any other state, say 4, yields a
                // CancellationException result; each message names the state through je.a_2.y.
                if (state != 0 && state != 7 && state != 2) {
                    if (state != 3) {
                        val message =
                            "openCaptureSession() not execute in state: " + je.a_2.y(captureSession.j)
                        J2.k_2(1, CancellationException(message))
                    } else {
                        // Rebuilds the surface map by position, pairing entry i of
                        // captureSession.h with surfaces[i], so h needs at least surfaces.size
                        // entries. With two surfaces, h[0] and h[1] are mapped and any further h
                        // entries are left out.
                        captureSession.g.clear()
                        var i = 0
                        while (i < surfaces.size) {
                            captureSession.g.put(captureSession.h.get(i) as M_2, surfaces[i] as Surface)
                            i++
                        }
                        captureSession.p(7)
                        H2.d_2.A("CaptureSession", "Opening capture session.")
                        val sessionStateCallback = captureSession.c
                        val configStateCallbacks = sessionConfig.d
                        // The session's own callback and the config's callbacks, the latter
                        // wrapped as one s2.J_2 of kind 1, go into a kind 2 s2.J_2. That object is
                        // set on synchronizedSession.e before the session is opened.
                        val callbacks =
                            Arrays.asList<s2.b0_2>(sessionStateCallback, s2.J_2(1, configStateCallbacks))
                        val stateCallback = s2.J_2(2, callbacks)
                        val repeatingConfig = sessionConfig.g
                        val repeatingOptions = repeatingConfig.b
                        val camera2Config: i2.M_2 = r2.a_2(repeatingOptions)
                        // Copies the repeating config's surfaces, capture callbacks and tags into
                        // fresh collections, and reads its options, template and flag, for the
                        // request built further down.
                        val surfaceSet = HashSet<Any?>()
                        a0_2.r()
                        val cameraCaptureCallbacks = ArrayList<Any?>()
                        c0_2.a()
                        surfaceSet.addAll(repeatingConfig.a)
                        val options = a0_2.s(repeatingConfig.b)
                        val templateType = repeatingConfig.c
                        cameraCaptureCallbacks.addAll(repeatingConfig.d)
                        val useRepeatingSurface = repeatingConfig.e
                        val tagMap = ArrayMap<String, Any?>()
                        val tagBundle = repeatingConfig.f
                        for (key in tagBundle.a.keys) {
                            tagMap[key as String] = tagBundle.a.get(key)
                        }
                        val tagBundleCopy: C0_2 = c0_2(tagMap)
                        var presetOutputConfigurations: Map<Any?, Any?> = HashMap<Any?, Any?>()
                        // Preset output configurations are only computed when captureSession.s is
                        // set and the device runs API 35 or later. Otherwise the map stays empty
                        // and every output below is built by captureSession.f.
                        if (captureSession.s && Build.VERSION.SDK_INT >= 35) {
                            presetOutputConfigurations =
                                s2.K_2.d(s2.K_2.h(sessionConfig.a), captureSession.g)
                        }
                        val outputConfigurations = ArrayList<Any?>()
                        val physicalCameraIdOption = r2.a_2.z0
                        val physicalCameraId =
                            (camera2Config.x as K_2).d(physicalCameraIdOption, null) as String?
                        for (outputConfig in sessionConfig.a as ArrayList<h_2>) {
                            // Output configs missing from the preset map fall back to
                            // captureSession.f. Only those freshly built ones get a dynamic range
                            // profile from captureSession.m, looked up by the config's a value.
                            var outputConfiguration: u2.h_2? =
                                if (captureSession.s && Build.VERSION.SDK_INT >= 35) {
                                    presetOutputConfigurations[outputConfig] as u2.h_2?
                                } else {
                                    null
                                }
                            if (outputConfiguration == null) {
                                outputConfiguration =
                                    captureSession.f(outputConfig, captureSession.g, physicalCameraId)
                                if (captureSession.m.containsKey(outputConfig.a)) {
                                    val dynamicRangeProfile = captureSession.m.get(outputConfig.a) as Long
                                    outputConfiguration.a.e(dynamicRangeProfile)
                                }
                            }
                            outputConfigurations.add(outputConfiguration)
                        }
                        val outputConfigurationList = s2.K_2.g(outputConfigurations)
                        val synchronizedSession = captureSession.d
                        val sessionType = sessionConfig.h
                        synchronizedSession.e = stateCallback
                        val stateCallbackWrapper = s2.D_2(1, synchronizedSession)
                        val executor = synchronizedSession.c
                        val sessionConfiguration =
                            u2.m_2(sessionType, outputConfigurationList, executor, stateCallbackWrapper)
                        // An input configuration is attached only when the repeating template
                        // value is 5 and sessionConfig.i is present. API 31 and later wrap it with
                        // u2.f_2, and older releases with u2.e_2.
                        if (sessionConfig.g.c == 5) {
                            val inputConfiguration = sessionConfig.i
                            if (inputConfiguration != null) {
                                val inputConfigurationCompat =
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        u2.g_2(u2.f_2(inputConfiguration))
                                    } else {
                                        u2.g_2(u2.e_2(inputConfiguration))
                                    }
                                val sessionConfigurationImpl = sessionConfiguration.a
                                val wrappedInput = inputConfigurationCompat.a.a
                                sessionConfigurationImpl.a.setInputConfiguration(wrappedInput)
                            }
                        }
                        // Session parameters come from a request built on copies of the repeating
                        // settings; a null request leaves them unset.
                        try {
                            val surfaceList = ArrayList<Any?>(surfaceSet)
                            val optionsBundle = e0_2.j(options)
                            val callbackList = ArrayList<Any?>(cameraCaptureCallbacks)
                            val tagMapCopy = ArrayMap<String, Any?>()
                            for (key in tagBundleCopy.a.keys) {
                                tagMapCopy[key as String] = tagBundleCopy.a.get(key)
                            }
                            val tagBundleForRequest = C0_2(tagMapCopy)
                            val request =
                                H2.d_2.w(
                                    I_2(
                                        surfaceList,
                                        optionsBundle,
                                        templateType,
                                        callbackList,
                                        useRepeatingSurface,
                                        tagBundleForRequest,
                                        null,
                                    ),
                                    cameraDevice,
                                    captureSession.r,
                                )
                            if (request != null) {
                                sessionConfiguration.a.a.setSessionParameters(request)
                            }
                        } catch (e: CameraAccessException) {
                            // Returning here leaves the synchronized block, which releases the
                            // lock, and skips opening the session; the access exception becomes
                            // the returned result.
                            return J2.k_2(1, e)
                        }
                        // Opening comes last, after the state callback and session configuration
                        // are complete, and its result is the future this branch yields.
                        captureSession.d.m(cameraDevice, sessionConfiguration, captureSession.h)
                    }
                } else {
                    val message =
                        "openCaptureSession() should not be possible in state: " + je.a_2.y(captureSession.j)
                    J2.k_2(1, IllegalStateException(message))
                }
            }
        return future
    }

    /**
     * Branches on kind; each branch hands completer something to hold and returns a label string,
     * except kind 8, which returns the value of Mf.G_2.C.
     */
    override fun e(completer: i5.h_2): Any? {
        when (kind) {
            0 -> {
                // Gives completer an A2.W_2 of kind 6 over surfaceFuture, run on the executor from
                // context. It then registers on surfaceFuture a J2.h_2 that holds a callback built
                // around completer. The label puts payload's list between "surfaceList[" and "]".
                val surfaceFuture = target as i5.k_2
                val closeListener = A2.W_2(6, surfaceFuture)
                val executor = context as I2.h_2
                completer.a(closeListener, executor)
                val completeCallback = android.javax.sip.j_2(9, completer)
                surfaceFuture.a(J2.h_2(0, surfaceFuture, completeCallback), executor)
                return je.a_2.k(StringBuilder("surfaceList["), payload as List<*>, "]")
            }

            // Kinds 3 and 2 differ only in the target type and the last Ha.p argument, 2 here and
            // 1 below. Both pass target.d a Ha.p built from the target, the A2.E_2, the payload
            // map and the completer, together with e9.a_2(3), and both return the same label.
            3 -> {
                val it = target as P2.e_2
                val p =
                    context as A2.E_2
                val _metadata = payload as Map<*, *>
                it.d(
                    Ha.p(
                        it,
                        p,
                        _metadata,
                        completer,
                        2,
                    ),
                    e9.a_2(3),
                )
                return "Init GlRenderer"
            }

            8 -> {
                // Looks up the job under Mf.k0_2.x in the parent context, where it may be absent
                // and null, and gives completer an A2.W_2 of kind 27 over it with f7.p.INSTANCE.
                // The block is then wrapped with the completer in f7.t_2 and started in a scope
                // made from the parent context, using the start value kept in context.
                val jobKey = Mf.k0_2.x
                val parentContext = target as gf.i_2
                val job = parentContext.get(jobKey) as Mf.l0_2?
                completer.a(
                    A2.W_2(
                        27,
                        job,
                    ),
                    f7.p.INSTANCE,
                )
                val scope = Mf.G_2.c(parentContext)
                val block = f7.t_2((payload as if_.i_2) as rf.e_2, completer, null)
                return Mf.G_2.C(scope, null, context as Mf.E_2, block, 1)
            }

            2 -> {
                val it = target as O2.c_2
                val p0 =
                    context as A2.E_2
                val desc = payload as Map<*, *>
                it.d(
                    Ha.p(
                        it,
                        p0,
                        desc,
                        completer,
                        1,
                    ),
                    e9.a_2(3),
                )
                return "Init GlRenderer"
            }

            else -> {
                // For any other kind, one AtomicBoolean starting at false goes into both the
                // f7.s_2 given to completer and the C3.g_2 task run on target's executor, so both
                // share one flag. The label is whatever string context holds, possibly null.
                val isCancelled = AtomicBoolean(false)
                completer.a(f7.s_2(isCancelled, 0), f7.p.INSTANCE)
                val task = C3.g_2(isCancelled, completer, payload as rf.a_2, 12)
                (target as Q6.E_2).execute(task)
                return context as String?
            }
        }
    }

    /**
     * Stores an event for a destination. It logs only when debug level (3) is enabled for the tag,
     * calls eventStore.g with a Ga.a_2 over store, destination and event, and only then calls
     * it.a.a with the event, 1 and false.
     */
    override fun execute(): Any? {
        val it = target as d9.b_2
        val eventStore = it.d as f9.h_2
        val event = context as Y8.i_2
        val dest = payload as Y8.h_2
        val tag = "TRuntime." + "SQLiteEventStore"
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + event.c + ", name=" + dest.a + " for destination " + event.a)
        }
        eventStore.g(Ga.a_2(eventStore, dest, event, 1)) as Long
        it.a.a(event, 1, false)
        return null
    }

    /**
     * Drains the cursor, groups its rows by column 0 into the map from context, and fills the
     * builder in payload with those groups, a time window and storage stats before building the
     * result. The cursor is not closed here.
     */
    override fun apply_2(input: Any?): Any {
        val cursor = input as Cursor
        val query = target as f9.h_2
        val map = context as HashMap<String, MutableList<b9.d_2>>
        while (cursor.moveToNext()) {
            val authorId = cursor.getString(0)
            val half80 = cursor.getInt(1)
            // Column 1 values 0 through 6 map to drop reasons; any other value, say 9, is logged
            // and counted as REASON_UNKNOWN.
            val eventCode =
                when (half80) {
                    0 -> b9.c_2.REASON_UNKNOWN
                    1 -> b9.c_2.MESSAGE_TOO_OLD
                    2 -> b9.c_2.CACHE_FULL
                    3 -> b9.c_2.PAYLOAD_TOO_BIG
                    4 -> b9.c_2.MAX_RETRIES_REACHED
                    5 -> b9.c_2.INVALID_PAYLOD
                    6 -> b9.c_2.SERVER_ERROR
                    else -> {
                        tf.a_2.m(
                            half80,
                            "SQLiteEventStore",
                            "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        )
                        b9.c_2.REASON_UNKNOWN
                    }
                }
            val l =
                cursor.getLong(
                    2,
                )
            // Rows with the same column 0 value share one list, in cursor order. Rows ("a", 2, 5)
            // then ("a", 9, 1) give "a" -> [d_2(5, CACHE_FULL), d_2(1, REASON_UNKNOWN)]. Entries
            // already in the map are kept and added to.
            if (!map.containsKey(authorId)) {
                map[authorId] = ArrayList()
            }
            map[authorId]!!.add(b9.d_2(l, eventCode))
        }
        val builder = payload as com.google.firebase.messaging.r_2
        // Each group is added as an unmodifiable view, so the lists themselves are not copied.
        for ((key, value) in map) {
            (builder.Z as ArrayList<Any?>).add(
                b9.e_2(key, Collections.unmodifiableList(value)),
            )
        }
        val time = query.Y.getTime()
        val database = query.c()
        database.beginTransaction()
        // Reads the last upload time inside a transaction and pairs it with the current time from
        // query.Y. The inner finally closes the cursor and the outer one ends the transaction even
        // if the read throws, in which case success is never marked.
        val timeWindow =
            try {
                val stateCursor =
                    database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>(),
                    )
                val window =
                    try {
                        stateCursor.moveToNext()
                        b9.g_2(stateCursor.getLong(0), time)
                    } finally {
                        stateCursor.close()
                    }
                database.setTransactionSuccessful()
                window
            } finally {
                database.endTransaction()
            }
        builder.Y = timeWindow
        // Database size in bytes is page_size times page_count, for example 4096 × 250 =
        // 1,024,000, and it is passed with storeConfig.a into b9.f_2.
        val pageCount = query.c().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val dbSize = query.c().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
        val storeConfig = f9.a_2.f
        builder.w0 = b9.b_2(b9.f_2(dbSize, storeConfig.a))
        builder.x = query.x0.get() as String?
        return b9.a_2(
            builder.Y as b9.g_2,
            Collections.unmodifiableList(builder.Z as ArrayList<Any?>),
            builder.w0 as b9.b_2,
            builder.x as String?,
        )
    }

    /**
     * Forwards one media source event by passing the stored dispatcher, period id and load data,
     * plus the listener given here, to EventDispatcher.d.
     */
    override fun accept(value: Any): Unit {
        val adm = value as MediaSourceEventListener
        MediaSourceEventListener.EventDispatcher.d(
            target as MediaSourceEventListener.EventDispatcher,
            context as MediaSource.MediaPeriodId,
            payload as MediaLoadData,
            adm,
        )
    }

    /**
     * Handles a camera frame. A set flag triggers one viewModel.l.a.k(null, true) call and is then
     * cleared, so only the first frame after it is set makes that call. use closes the frame once
     * the block ends, including when it throws.
     */
    override fun b(image: A2.v0_2): Unit {
        val hasFrame = target as Ref.BooleanRef
        val viewModel = context as Ic.G_2
        if (hasFrame.element) {
            viewModel.l.a.k(null, true)
            hasFrame.element = false
        }
        // f is read once per frame from the current value of viewModel.j, before any conversion.
        val f = (viewModel.j.value as Jc.b_2).f
        val _context = payload as Ic.P_2
        image.use {
            // Conversion runs only when Ic.Q_2.a accepts _context.c. If r8.c_2.Q gives no bytes or
            // decoding yields no bitmap, both the value and the rotation stay as they were.
            if (Ic.Q_2.a(_context.c)) {
                val rgbImage = r8.c_2.Q(image, _context.a)
                if (rgbImage != null) {
                    BitmapFactory.decodeByteArray(rgbImage, 0, rgbImage.size)
                        ?.let {
                            _context.b.value = _context.b(it, f)
                            // The rotation is saved after the new value is published.
                            _context.d = image.x0.rotationDegrees
                        }
                }
            }
        }
    }

    /**
     * Builds the track list for one renderer and group by passing the stored parameters, the
     * context string and the language from payload to DefaultTrackSelector.f; the result is cast
     * unchecked to List<Nothing>.
     */
    override fun create(
        rendererIndex: Int,
        group: TrackGroup,
        support: IntArray,
    ): List<Nothing> {
        val preferredLanguage = payload as String?
        @Suppress("UNCHECKED_CAST")
        return DefaultTrackSelector.f(
            target as DefaultTrackSelector.Parameters,
            context as String?,
            preferredLanguage,
            rendererIndex,
            group,
            support,
        ) as List<Nothing>
    }

    override fun f(task: ea.g_2): Any? {
        when (kind) {
            // Kind 12 resolves to p8.n_2.A(false) in three cases: fetchedTask.i() is false, its
            // g() is null, or the activated result is non-null with a c equal to the fetched one.
            // Otherwise a Ye.u write of the fetched config runs on the activated cache's executor,
            // followed by A2.x_2 of kind 23 on that executor and then wb.a_2 on remoteConfig.b.
            12 -> {
                val remoteConfig = target as wb.b_2
                val fetchedTask = context as ea.g_2
                val result: ea.p
                if (fetchedTask.i() && fetchedTask.g() != null) {
                    val fetched = fetchedTask.g() as xb.e_2
                    val activatedTask = payload as ea.g_2
                    if (activatedTask.i()) {
                        val activated = activatedTask.g() as xb.e_2?
                        if (activated != null && fetched.c.equals(activated.c)) {
                            return p8.n_2.A(false)
                        }
                    }
                    val activatedCache = remoteConfig.d
                    val write = Ye.u(5, activatedCache, fetched)
                    val cacheExecutor = activatedCache.a
                    val putTask =
                        p8.n_2.r(cacheExecutor, write).l(cacheExecutor, A2.x_2(23, activatedCache, fetched))
                    result = putTask.k(remoteConfig.b, wb.a_2(remoteConfig))
                } else {
                    result = p8.n_2.A(false)
                }
                return result
            }

            else -> {
                // The token result is checked before the installation result, and the first whose
                // i() is false ends the call with a FirebaseRemoteConfigClientException wrapping
                // its f().
                val configUpdateListener = target as xb.j_2
                val configUpdate = context as ea.p
                if (!configUpdate.i()) {
                    return p8.n_2.z(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            configUpdate.f(),
                        ),
                    )
                }
                val installations = payload as ea.p
                if (!installations.i()) {
                    return p8.n_2.z(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            installations.f(),
                        ),
                    )
                }
                // openConnection does not connect; configUpdateListener.i receives the connection
                // with the installation ID and the token's a value. An IOException from opening or
                // from that call becomes a p8.n_2.z result with that cause.
                val httpURLConnection: HttpURLConnection
                try {
                    var url: URL? = null
                    try {
                        url = URL(configUpdateListener.c(configUpdateListener.n))
                    } catch (ignored: MalformedURLException) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed")
                    }
                    httpURLConnection = url!!.openConnection() as HttpURLConnection
                    val authToken = (configUpdate.g() as ab.a_2).a
                    configUpdateListener.i(
                        httpURLConnection,
                        installations.g() as String?,
                        authToken,
                    )
                } catch (e: IOException) {
                    return p8.n_2.z(
                        FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e),
                    )
                }
                return p8.n_2.A(httpURLConnection)
            }
        }
    }

    /**
     * Saves a token under the tokenStore lock, then compares it with the earlier entry passed in
     * payload.
     */
    override fun k(task: Any?): ea.p {
        val entity = target as FirebaseMessaging
        val scope =
            context as String
        val authorSub =
            payload as com.google.firebase.messaging.s_2?
        val token =
            task as String
        val tokenStore =
            FirebaseMessaging.c(entity.b)
        val firebaseApp =
            entity.a
        firebaseApp.a()
        // The default app uses an empty subtype, so scope "*" gives the key "|T|*|*"; other apps
        // put firebaseApp.d() before the first bar.
        val subtype = if ("[DEFAULT]" == firebaseApp.b) "" else firebaseApp.d()
        val appVersion =
            entity.h.b()
        synchronized(tokenStore) {
            // Nothing is written when s_2.a returns null; commit writes synchronously while the
            // lock is still held.
            val result =
                com.google.firebase.messaging.s_2.a(token, appVersion, System.currentTimeMillis())
            if (result != null) {
                val editor = (tokenStore.Y as SharedPreferences).edit()
                editor.putString(
                    "$subtype|T|$scope|*",
                    result,
                )
                editor.commit()
            }
        }
        // The intent is sent only for the default app, and only when there was no earlier entry or
        // its a differs from the token. The call resolves to the token either way.
        if (authorSub == null || token != authorSub.a) {
            val app = entity.a
            app.a()
            if ("[DEFAULT]" == app.b) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.a()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app.b)
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                com.google.firebase.messaging.j_2(entity.b).b(intent)
            }
        }
        return p8.n_2.A(
            token,
        )
    }
}
