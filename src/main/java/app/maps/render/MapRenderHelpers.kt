/*
 * Shared helpers for a map screen, grouped in one stateless object apart from three
 * renderer-initialisation fields. The groups are camera capability checks, cursor copying, Base64
 * encoding, bitmap transformation, Compose UI pieces, navigation and network request builders, map
 * bitmap descriptors, text measurement, and packed integer-triplet buffers. initializeRenderer
 * must run before createBitmapDescriptor, because initializeRenderer is the only place that
 * assigns delegate. newCoordinateBuffer, growTripleArray, setTriplet and getTripleCount all share
 * one layout: a flat IntArray where slot i holds three ints at i*3, i*3+1 and i*3+2. The
 * Composable helpers read the theme and remember their lambdas so that recomposition does not
 * rebuild state.
 */
package app.maps.render

import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.net.NetworkRequest
import android.os.Build
import android.os.RemoteException
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Log
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.k0_2
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.play_billing.q0_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.cards.CardComponent
import app.cards.list.CardListActions
import app.cards.list.CardListScope
import app.cards.list.CardListTitle
import app.charts.RangeBuilder
import app.charts.ValueRange
import app.clipboard.ClipboardCopy
import app.content.HtmlSpec
import app.content.render.HtmlRenderer
import app.content.state.ResourceState
import app.controls.ControlsState
import app.controls.PaneContent
import app.controls.PaneTopBar
import app.encoding.Base64Tables
import app.ui.serialization.FinanceCardSingle
import app.ui.serialization.quote
import app.maps.CardModel
import app.maps.CollectorWrapper
import app.maps.DataPoint
import app.maps.options.MapOptions
import app.maps.options.presets.DarkModePrototype
import app.maps.options.presets.HdrDataSettings
import app.maps.options.presets.LightModePrototype
import app.maps.options.presets.WhitePoint
import app.mfa.ListSystemPromptsRequestLambda
import app.mfa.MfaHeader
import app.mfa.MfaPlaceholder
import app.mfa.MfaSelectedMethod
import app.mfa.MfaState
import app.mfa.MfaSubtitle
import app.permissions.PermissionLauncher
import app.permissions.ToastLauncher
import app.ui.buttons.ButtonRenderer
import app.ui.components.IconViews
import app.ui.defaults.ThemeDefaults
import app.ui.icons.RowIcons
import app.ui.layout.ScreenMeasurePolicy
import app.ui.palette.ThemeLocalsB
import app.ui.field.TextStyleHolder
import app.ui.style.factory.MutableStateFactory
import app.theme.AppTheme
import app.ui.util2.UiUtilsKt
import app.transition.ThemeVariantLocal

object MapRenderHelpers {
    /**
     * Returns true when the camera reports capability 0, which CameraCharacteristics defines as
     * BACKWARD_COMPATIBLE. A missing capability array counts as false. Under Robolectric the
     * fingerprint check short-circuits to true, so tests never reach cameraManager.
     */
    @JvmStatic
    @Throws(InitializationException::class)
    fun hasRequestCapability(cameraId: String, cameraManager: t2.c_2): Boolean {
        if ("robolectric" == Build.FINGERPRINT) {
            return true
        }
        try {
            val capabilities = cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            if (capabilities != null) {
                for (capability in capabilities) {
                    if (capability == 0) return true
                }
            }
            return false
        } catch (e: CameraAccessExceptionCompat) {
            // Access failures become an InitializationException wrapping
            // CameraUnavailableException, so callers handle one exception type.
            throw InitializationException(CameraUnavailableException(e))
        }
    }

    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean {
        return config == Bitmap.Config.HARDWARE
    }

    /**
     * For a signed byte, anything above -65 (unsigned 0xC0 and up, or 0x00..0x7F) is not a UTF-8
     * continuation byte. For example, 0xBF is -65 and returns false, while 0xC0 is -64 and returns
     * true.
     */
    @JvmStatic
    fun isNotContinuationByte(byte: Byte): Boolean {
        return byte > -65
    }

    /**
     * Runs the query and, when forceCopy is set, checks whether the cursor's window holds fewer
     * rows than the full count. If it does, every row is copied into an in-memory MatrixCursor and
     * the original cursor is closed. Otherwise the original cursor is returned as is. Without a
     * window, rows equals count and no copy is made.
     */
    @JvmStatic
    fun copyCursorIfWindowed(db: Q6.v_2, query: W6.j_2, forceCopy: Boolean): Cursor {
        val cursor = db.k(query, null)
        if (forceCopy && cursor is AbstractWindowedCursor) {
            val windowed = cursor
            val count = windowed.count
            val rows = if (windowed.hasWindow()) windowed.window.numRows else count
            if (rows < count) {
                // use closes the windowed cursor once the copy is built. The caller then owns only
                // the returned MatrixCursor.
                cursor.use { copy ->
                    val targetCursor = MatrixCursor(copy.columnNames, copy.count)
                    while (copy.moveToNext()) {
                        val row = arrayOfNulls<Any>(copy.columnCount)
                        for (i in 0 until copy.columnCount) {
                            // Type codes 0 to 4 are Cursor's FIELD_TYPE_NULL, INTEGER, FLOAT,
                            // STRING and BLOB. Any other code aborts the copy.
                            row[i] = when (copy.getType(i)) {
                                0 -> null
                                1 -> copy.getLong(i)
                                2 -> copy.getDouble(i)
                                3 -> copy.getString(i)
                                4 -> copy.getBlob(i)
                                else -> throw IllegalStateException()
                            }
                        }
                        targetCursor.addRow(row)
                    }
                    return targetCursor
                }
            }
        }
        return cursor
    }

    /**
     * Writes three ints into slot index of the flat array. For example, index 2 fills out[6],
     * out[7] and out[8]. The array must hold at least (index+1)*3 ints.
     */
    @JvmStatic
    fun setTriplet(index: Int, first: Int, second: Int, third: Int, out: IntArray) {
        out[index * 3] = first
        out[index * 3 + 1] = second
        out[index * 3 + 2] = third
    }

    /**
     * Converts each series point's time string to epoch milliseconds. It tries Instant.parse
     * first, then falls back to an ISO offset date-time. Points that neither parser accepts are
     * dropped silently, so a series can end up shorter than its input or empty. Series keys and
     * the card's entity and quote fields are copied through unchanged.
     */
    @JvmStatic
    internal fun toTimeSeriesRecord(card: FinanceCardSingle): CardModel {
        val series = card.chartData.series.map { (key, points) ->
            val mappedPoints = points.mapNotNull { point ->
                val timestamp = try {
                    Instant.parse(point.time).toEpochMilli()
                } catch (e: Throwable) {
                    try {
                        OffsetDateTime.parse(point.time, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli()
                    } catch (e2: Throwable) {
                        null
                    }
                }
                timestamp?.let { DataPoint(it, point.value) }
            }
            CollectorWrapper(key, mappedPoints)
        }
        val entity = card.entity
        return CardModel(card.id, entity.name, entity.symbol, entity.quote.currency, entity.quote.price, card.createdAt, card.timeZone, series)
    }

    /**
     * Standard padded Base64 over Base64Tables.ALPHABET. Each 3-byte group packs into a 24-bit int
     * and is split into four 6-bit indexes.
     */
    @JvmStatic
    fun encodeBase64(bytes: ByteArray): String {
        val sb = StringBuilder(UiUtilsKt.estimateLength(bytes.size, 3, 4, 1))
        val indexes = Base64Tables.ALPHABET
        var tail = 0
        var pos = 0
        // Full 3-byte groups become four characters each.
        while (pos < bytes.size) {
            val next = pos + 3
            if (next > bytes.size) break
            val chunk = ((bytes[pos].toInt() and 255) shl 16) or ((bytes[pos + 1].toInt() and 255) shl 8) or (bytes[pos + 2].toInt() and 255)
            sb.append(indexes[chunk shr 18])
            sb.append(indexes[(chunk shr 12) and 63])
            sb.append(indexes[(chunk shr 6) and 63])
            sb.append(indexes[chunk and 63])
            pos = next
        }
        // Remaining one or two bytes are padded with '='.
        if (pos < bytes.size) {
            while (pos < bytes.size) {
                tail = (tail shl 8) or (bytes[pos].toInt() and 255)
                pos++
            }
            val pad = 3 - pos % 3
            val trailing = tail shl (pad * 8)
            sb.append(indexes[trailing shr 18])
            sb.append(indexes[(trailing shr 12) and 63])
            val prev = indexes[(trailing shr 6) and 63]
            val last = indexes[trailing and 63]
            when (pad) {
                0 -> { sb.append(prev); sb.append(last) }
                1 -> { sb.append(prev); sb.append('=') }
                2 -> sb.append("==")
            }
        }
        return sb.toString()
    }

    /**
     * Returns result untouched when no transformations are listed. It also returns it untouched
     * when the source is not an N7.a_2 and the request's d8.i_2.d flag is false.
     */
    @JvmStatic
    suspend fun transformBitmap(
        result: V7.b_2,
        request: d8.h_2,
        options: d8.n_2,
        eventListener: N7.j_2
    ): V7.b_2 {
        val transformations = N7.s_2.a(request, d8.i_2.a) as List<*>
        if (transformations.isEmpty()) return result
        val source = result.a
        if (source !is N7.a_2 && !(N7.s_2.a(request, d8.i_2.d) as Boolean)) return result

        // An N7.a_2 bitmap is reused directly when its config (ARGB_8888 if null) is in h8.j_2.a.
        // Any other source is first rasterised through k0_2.Q, using the options' config and size
        // values and allowing inexact sizing when options.d is INEXACT.
        val sourceBitmap = if (source is N7.a_2 && getConfigOrDefault(source.a) in h8.j_2.a) {
            source.a
        } else {
            val drawable = ne.b_2.y(source, options.a.resources)
            val bitmapConfig = N7.s_2.b(options, d8.j_2.b) as Bitmap.Config
            val allowInexact = options.d == e8.d_2.INEXACT
            k0_2.Q(drawable, bitmapConfig, options.b, options.c, allowInexact)
        }

        // No transformation implementation is available, so any listed element fails to apply.
        for (transformation in transformations) {
            if (transformation != null) throw ClassCastException()
            throw NullPointerException()
        }
        // The result is rebuilt with the new bitmap wrapper, and result's b, c and d fields are
        // carried over unchanged.
        return V7.b_2(N7.a_2(sourceBitmap, true), result.b, result.c, result.d)
    }

    /**
     * Shifts indexes 0 to 4 up by one, to 1 to 5. Every other value, including negatives, maps to
     * 0.
     */
    @JvmStatic
    fun reorderIndex(index: Int): Int {
        return when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }
    }

    /**
     * Masks the top two bits. UTF-8 continuation bytes have the pattern 10xxxxxx, so (byte and
     * 0xC0) == 0x80 marks a continuation. This gives the same answer as isNotContinuationByte for
     * every byte.
     */
    @JvmStatic
    fun isNotContinuationByteAlt(byte: Byte): Boolean {
        return byte.toInt() and 192 != 128
    }

    /**
     * Collects the controls state as Compose state and resolves colors. An explicitly provided
     * palette is preferred. Otherwise one is created from the theme variant, or from the default
     * variant when none is provided.
     */
    @Composable
    @JvmStatic
    fun renderPaneHeader(state: ControlsState, modifier: Modifier = Modifier) {
        val uiState = state.state.collectAsState()
        val themeWrapper = ThemeLocalsB.colors.current ?: ThemeLocalsB.factory.current.create(
            ThemeVariantLocal.LocalThemeVariant.current
                ?: ThemeDefaults.defaultVariant()
        )
        Scaffold(
            modifier = n3.T0_2.l(n3.T0_2.m(modifier.background(themeWrapper.background, RectangleShape))),
            topBar = { PaneTopBar(state) }
        ) { innerPadding ->
            PaneContent(state, uiState, innerPadding)
        }
        val flow = state.events
        // Each callback is remembered with state as its key, so k0_2.o receives the same lambda
        // instances across recompositions until the state object changes.
        val lambda1 = remember(state) { { state.onFirst() } }
        val lambda2 = remember(state) { { state.onSecond() } }
        val lambda3 = remember(state) { { state.onThird() } }
        k0_2.o(flow, lambda1, lambda2, lambda3)
    }

    @Composable
    @JvmStatic
    fun Oc.u.renderCardContent(component: CardComponent, modifier: Modifier) {
        val context = LocalContext.current
        val builder = d8.d_2(context)
        val image = component.image
        builder.c = image.url
        val cacheKey = image.cacheKey
        builder.k = if (cacheKey != null) Y7.b_2(cacheKey, emptyMap()) else null
        val request = builder.a()
        val zoomState = C1_2.i0(q0_2.L())
        val scopedModifier = modifier.h(e(image.sharedKey))
        x4.f_2.l(request, scopedModifier, zoomState)
    }

    /**
     * Renders one method row. Disabled rows are drawn at 40% alpha, cannot be clicked, use the
     * disabled icon and show an extra notice line.
     */
    @Composable
    @JvmStatic
    fun renderDateRow(
        row: ListSystemPromptsRequestLambda,
        modifier: Modifier,
        onClick: (ListSystemPromptsRequestLambda) -> Unit,
        onAction: (ListSystemPromptsRequestLambda, String) -> Unit
    ) {
        val baseModifier = if (row.isDisabled) modifier.alpha(0.4f) else modifier
        val isDisabled = row.isDisabled
        // Keyed on row and onClick, so the click lambda stays the same instance until either of
        // them changes.
        val onRowClick = remember(row, onClick) { { onClick(row) } }
        // Modifier order matters here. clickable comes before background and border, so the click
        // target covers the whole card. padding comes after border, so content sits 12dp inside
        // the outline. animateContentSize animates the height change when details expand.
        Column(
            modifier = baseModifier
                .clickable(enabled = !isDisabled, onClick = onRowClick)
                .background(AppTheme.colors().surface, AppTheme.shapes().medium)
                .border(1.dp, AppTheme.colors().outline, AppTheme.shapes().medium)
                .fillMaxWidth()
                .padding(12.dp)
                .animateContentSize()
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                val icon = if (isDisabled) RowIcons.disabledIcon else RowIcons.enabledIcon
                IconViews.Icon(icon, row.title, Modifier.align(Alignment.CenterVertically))
                Column(Modifier.fillMaxWidth()) {
                    Text(row.title, style = AppTheme.typography().titleSmall)
                    if (isDisabled) {
                        AppTheme.SmallSpacer()
                        Text(AppTheme.string(2131820974), style = AppTheme.typography().bodySmall)
                    }
                    AppTheme.SmallSpacer()
                    val date = row.date
                    // The date line appears only when the row has a date. The string resource is a
                    // template whose "date" placeholder is replaced before the text is shown.
                    if (date != null) {
                        val phrase = xc.e_2.c(LocalContext.current, 2131820973)
                        phrase.d("date", date)
                        val formatted = phrase.b().toString()
                        Text(
                            formatted,
                            color = AppTheme.colors().textSecondary,
                            maxLines = 2,
                            style = AppTheme.typography().bodySmall
                        )
                    }
                }
            }
            // Expanded rows also show row.details, and edits there are forwarded through onAction.
            if (row.isExpanded) {
                AppTheme.MediumSpacer()
                k0_2.B(k0_2.V(Modifier.fillMaxWidth()), row.details, onAction)
            }
        }
    }

    @Composable
    @JvmStatic
    fun renderFooterButton(receiver: CardListScope, modifier: Modifier = Modifier) {
        ButtonRenderer.renderFooter(
            modifier,
            { CardListTitle(receiver) },
            { CardListActions(receiver) }
        )
    }

    /**
     * The content is wrapped as a plain AnnotatedString with no spans and an empty inline-content
     * map. The remembered state is rebuilt only when the content string changes.
     */
    @Composable
    @JvmStatic
    fun HtmlSpec.renderHtmlContent(content: String) {
        val state = remember(content) {
            val builder = AnnotatedString.Builder(16)
            val inlineContent = LinkedHashMap<String, Any>()
            builder.append(content)
            ResourceState(builder.toAnnotatedString(), inlineContent.toMap())
        }
        HtmlRenderer.render(this, state)
    }

    /**
     * colorPreset is assigned twice and the second assignment wins, so the returned options use
     * the light preset. They also use the default white point, with HDR disabled but hdrSettings
     * still attached.
     */
    @JvmStatic
    fun createMapOptions(): MapOptions {
        val lightModePrototype = LightModePrototype
        val darkModePrototype = DarkModePrototype
        val whitePoint = WhitePoint.Default
        val hdrSettings = HdrDataSettings
        WhitePoint.Default
        val options = MapOptions()
        options.colorPreset = darkModePrototype
        WhitePoint.Default
        options.colorPreset = lightModePrototype
        options.whitePointConfig = whitePoint
        options.isHdrEnabled = false
        options.hdrSettings = hdrSettings
        return options
    }

    /**
     * Lays out content with the shared ScreenMeasurePolicy object. remember keeps the policy
     * instance the same across recompositions.
     */
    @Composable
    @JvmStatic
    fun renderScreenWithLoader(modifier: Modifier, content: @Composable () -> Unit) {
        val measurePolicy = remember { ScreenMeasurePolicy }
        Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
    }

    /**
     * Nothing runs unless requestOnStart is true. The effect is keyed on !hasPermission, so
     * PermissionLauncher.request runs again whenever the permission flag flips. It is cancelled if
     * requestOnStart later becomes false.
     */
    @Composable
    @JvmStatic
    fun LocationPermissionEffect(hasPermission: Boolean, requestOnStart: Boolean) {
        if (!requestOnStart) {
            return
        }
        val context = LocalContext.current
        LaunchedEffect(!hasPermission) {
            PermissionLauncher.request(context, hasPermission)
        }
    }

    @Composable
    @JvmStatic
    fun showToastIfNeeded(value: Int, show: Boolean) {
        if (!show) {
            return
        }
        val context = LocalContext.current
        LaunchedEffect(value) {
            ToastLauncher.show(context, value)
        }
    }

    /**
     * Mode b nudges the value around 1: 2f gives 1 + 2/250 = 1.008, and 0.5f gives 1 - 0.5/250 =
     * 0.998. Mode d always yields 1f and mode c passes the value through. Any other mode throws.
     */
    @JvmStatic
    fun applyOverzoomEffect(value: Float, effect: qg.A_2): Float {
        val overzoomed = value > 1f
        if (effect == qg.A_2.b) {
            return if (overzoomed) 1f + (value / 250f) else 1f - (value / 250f)
        } else if (effect == qg.A_2.d) {
            return 1f
        } else {
            if (effect == qg.A_2.c) return value
            throw IllegalStateException("unknown overzoom effect = $effect".toString())
        }
    }

    /**
     * Compares ignoring case and returns the prefix length on a match, or 0 otherwise. For
     * example, "Hello" with "he" gives 2. An empty prefix also gives 0.
     */
    @JvmStatic
    fun matchPrefixLength(text: String, prefix: String): Int {
        return if (text.startsWith(prefix, true)) prefix.length else 0
    }

    /**
     * Ignores the scope and returns the widest non-negative range, from 0 to Float.MAX_VALUE.
     */
    @JvmStatic
    fun defaultRange(scope: RangeBuilder): ValueRange {
        return ValueRange(0f, Float.MAX_VALUE)
    }

    /**
     * Appends the class's simple name, an opening brace and the hexadecimal identity hash, for
     * example "Point{1b6d3586". null appends the text "null". No closing brace is appended here.
     */
    @JvmStatic
    fun appendObjectIdentity(builder: StringBuilder, obj: Any?) {
        if (obj == null) {
            builder.append("null")
            return
        }
        var name = obj.javaClass.simpleName
        // Anonymous classes have an empty simpleName. For those, the binary name after its last
        // dot is used instead, such as "Outer$1".
        if (name.isEmpty()) {
            name = obj.javaClass.name
            val idx = name.lastIndexOf('.')
            if (idx > 0) name = name.substring(idx + 1)
        }
        builder.append(name)
        builder.append('{')
        builder.append(Integer.toHexString(System.identityHashCode(obj)))
    }

    /**
     * The pop transitions default to the enter and exit transitions when not given. Arguments are
     * stored in a map keyed by their name field, so a later duplicate replaces an earlier one. The
     * built destination is appended to builder.h.
     */
    @JvmStatic
    fun addDestination(
        builder: E6.J_2,
        route: String,
        arguments: List<E6.g_2> = emptyList(),
        onEnter: ((Any?) -> Any?)? = null,
        onExit: ((Any?) -> Any?)? = null,
        onPopEnter: ((Any?) -> Any?)? = onEnter,
        onPopExit: ((Any?) -> Any?)? = onExit,
        content: b4.d_2
    ) {
        val provider = builder.f
        val navigator = provider.b(E6.f0_2.a(F6.j_2::class.java)) as F6.j_2
        val dest = F6.k_2(navigator, route, content)
        for (arg in arguments) {
            dest.c[arg.a] = arg.b
        }
        dest.h = onEnter
        dest.i = onExit
        dest.j = onPopEnter
        dest.k = onPopExit
        dest.l = null
        builder.h.add(dest.a())
    }

    /**
     * Room for ten triplets, that is 30 ints, all zero.
     */
    @JvmStatic
    fun newCoordinateBuffer(): IntArray {
        return IntArray(10 * 3)
    }

    /**
     * Resizes to exactly count triplets. Growing pads the new slots with zeros, and a smaller
     * count truncates existing data.
     */
    @JvmStatic
    fun growTripleArray(count: Int, array: IntArray): IntArray {
        return array.copyOf(count * 3)
    }

    /**
     * Returns immediately, and the copy happens later on the given scope. If the scope is
     * cancelled first, nothing is copied.
     */
    @JvmStatic
    fun copyToClipboard(label: String, text: String, clipboard: G4.J0_2, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            ClipboardCopy.copy(clipboard, label, text)
        }
    }

    /**
     * Any capability the platform builder rejects with IllegalArgumentException is skipped. A
     * warning is logged only when the logger level is at most 5, which is Log.WARN. Transport
     * types get no such guard, so an invalid one throws out of this method.
     */
    @JvmStatic
    fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): p7.e_2 {
        val builder = NetworkRequest.Builder()
        for (cap in capabilities) {
            try {
                builder.addCapability(cap)
            } catch (e: IllegalArgumentException) {
                val logger = f7.z_2.d()
                val tag = p7.e_2.b
                val message = "Ignoring adding capability '$cap'"
                if (logger.a <= 5) {
                    Log.w(tag, message, e)
                }
            }
        }
        for (t in transports) {
            builder.addTransportType(t)
        }
        val request = builder.build()
        return p7.e_2(request)
    }

    /**
     * Writes the float into a parcel, sends it through the factory held in delegate, and wraps the
     * returned binder. delegate is assigned only in initializeRenderer. Remote failures are
     * rethrown as the unchecked RuntimeRemoteException.
     */
    @JvmStatic
    fun createBitmapDescriptor(value: Float): X9.b_2 {
        try {
            val factory = delegate
            v9.y_2.h(factory, "IBitmapDescriptorFactory is not initialized")
            val proxy: L9.a_2 = factory as S9.g_2
            val request = proxy.P()
            request.writeFloat(value)
            // Transaction 5 creates the descriptor from the hue value.
            val reply = proxy.N(request, 5)
            val stub = D9.b_2.c(reply.readStrongBinder())
            // The reply parcel is recycled only after the binder has been read from it.
            reply.recycle()
            return X9.b_2(stub)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Returns full opacity when enabled and 0.38 when disabled.
     */
    @JvmStatic
    fun getContentAlpha(enabled: Boolean): Float {
        if (enabled) {
            return 1f
        } else {
            return 0.38f
        }
    }

    /**
     * Returns the ink bounds of text from start to end. If no metric-affecting span boundary falls
     * inside the range, a single measurement with the base paint is enough.
     */
    @JvmStatic
    fun measureTextBounds(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): android.graphics.Rect {
        // Starting from start - 1 lets a span that begins exactly at start count as a transition.
        // The result equals end only when no such span affects the range.
        if (sequence is Spanned && sequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            val theRect = android.graphics.Rect()
            val tmpRect = android.graphics.Rect()
            val tmpPaint = TextPaint()
            var currentStart = start
            // Each span run is measured with a fresh copy of paint and the run's non-empty spans
            // applied. Run widths are summed into right, while top and bottom take the extremes.
            // For example, runs 10 and 12 pixels wide give right = 22. Because the rect starts at
            // zero, left stays 0, top never rises above 0 and bottom never falls below 0.
            while (currentStart < end) {
                val currentEnd = sequence.nextSpanTransition(currentStart, end, MetricAffectingSpan::class.java)
                val spans: Array<out MetricAffectingSpan> = sequence.getSpans(currentStart, currentEnd, MetricAffectingSpan::class.java)
                tmpPaint.set(paint)
                for (span in spans) {
                    if (sequence.getSpanStart(span) != sequence.getSpanEnd(span)) {
                        span.updateMeasureState(tmpPaint)
                    }
                }
                // From API 29 getTextBounds accepts a CharSequence directly. Earlier levels
                // measure the String form of the text.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    tmpPaint.getTextBounds(sequence, currentStart, currentEnd, tmpRect)
                } else {
                    tmpPaint.getTextBounds(sequence.toString(), currentStart, currentEnd, tmpRect)
                }
                theRect.right += tmpRect.width()
                theRect.top = Math.min(theRect.top, tmpRect.top)
                theRect.bottom = Math.max(theRect.bottom, tmpRect.bottom)
                currentStart = currentEnd
            }
            return theRect
        } else {
            val theRect = android.graphics.Rect()
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(sequence, start, end, theRect)
            } else {
                paint.getTextBounds(sequence.toString(), start, end, theRect)
            }
            return theRect
        }
    }

    /**
     * Pairs the accent color with a state created from a fixed color and the theme's muted color,
     * which is passed twice.
     */
    @Composable
    @JvmStatic
    fun createDefaultStyle(): TextStyleHolder {
        val textStyleHolder = TextStyleHolder(
            AppTheme.colors().accent,
            MutableStateFactory.create(Color(4292270819L), AppTheme.colors().muted, AppTheme.colors().muted)
        )
        return textStyleHolder
    }

    /**
     * Treats a null config as ARGB_8888.
     */
    @JvmStatic
    fun getConfigOrDefault(bitmap: Bitmap): Bitmap.Config {
        return bitmap.config ?: Bitmap.Config.ARGB_8888
    }

    /**
     * Integer division, so a trailing partial triplet is not counted. For example, 31 ints give
     * 10.
     */
    @JvmStatic
    fun getTripleCount(array: IntArray): Int {
        return array.size / 3
    }

    /**
     * Adds the header, subtitle and placeholder items, followed by either the selected method
     * alone or every method as a row. The lazy list requires every key to be unique, so method ids
     * must differ from each other and from the three fixed keys.
     */
    @JvmStatic
    fun LazyListScope.renderMfaContent(
        state: MfaState,
        showPlaceholder: Boolean = false,
        onClick: (ListSystemPromptsRequestLambda) -> Unit = {},
        onOtpTextChange: (ListSystemPromptsRequestLambda, String) -> Unit = { _, _ -> }
    ) {
        item(key = "mfa_header") { MfaHeader() }
        item(key = "mfa_subtitle") { MfaSubtitle() }
        item(key = "mfa_placeholder") { MfaPlaceholder(showPlaceholder, state) }
        // item returns Unit, which is non-null, so the run branch executes only when no method is
        // selected.
        state.selectedMethod?.let { challenge ->
            item(key = challenge.id) { MfaSelectedMethod(state, onClick, onOtpTextChange) }
        } ?: run {
            for (method in state.methods) {
                item(key = method.id) { renderDateRow(method, Modifier, onClick, onOtpTextChange) }
            }
        }
    }

    /**
     * Synchronized on the object, so concurrent first calls cannot both initialise. A missing Play
     * services setup returns its error code and leaves isInitialized false, so a later call tries
     * again. Success, or an earlier successful call, returns 0.
     */
    @JvmStatic
    @Synchronized
    fun initializeRenderer(context: Context): Int {
        v9.y_2.h(context, "Context is null")
        val message = "preferredRenderer: " + null
        Log.d("c", message)
        if (!isInitialized) {
            val creator: W9.c_2
            try {
                creator = s5.d_2.i0(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                return e.errorCode
            }
            try {
                val rendererCreator = creator.U()
                v9.y_2.g(rendererCreator)
                k0_2.b_3 = rendererCreator
                val factory = creator.W()
                // delegate is kept if one is already set, so only the first factory is stored.
                if (delegate == null) {
                    v9.y_2.h(factory, "delegate must not be null")
                    delegate = factory
                }
            } catch (remoteException: RemoteException) {
                throw RuntimeRemoteException(remoteException)
            }
            // Initialisation is marked complete before the renderer-type query, so a failure in
            // that query or in logging only logs an error and does not force a retry.
            isInitialized = true
            try {
                // Transaction 9 reports the renderer type, transaction 10 logs the initialization.
                val reply = creator.N(creator.P(), 9)
                val intResult = reply.readInt()
                reply.recycle()
                // Only a reported value of 2 changes rendererType. Any other reply keeps the
                // default of 1, which is logged as LEGACY.
                if (intResult == 2) {
                    rendererType = 2
                }
                val wrapped = D9.b_2(context)
                val request = creator.P()
                S9.f_2.d(request, wrapped)
                request.writeInt(0)
                creator.Q(request, 10)
            } catch (e: RemoteException) {
                Log.e("c", "Failed to retrieve renderer type or log initialization.", e)
            }
            val typeName = when (rendererType) {
                1 -> "LEGACY"
                2 -> "LATEST"
                else -> "null"
            }
            Log.d("c", "loadedRenderer: $typeName")
        }
        return 0
    }

    /**
     * Becomes true only after the creator is obtained and its renderer and factory are stored.
     * Reads and writes happen inside initializeRenderer, which holds the object's lock.
     */
    @JvmField
    var isInitialized: Boolean = false

    /**
     * 1 is logged as LEGACY and 2 as LATEST. It starts at 1 and is raised to 2 only by
     * initializeRenderer.
     */
    @JvmField
    var rendererType: Int = 1

    /**
     * Factory used by createBitmapDescriptor. It is null until initializeRenderer succeeds.
     */
    @JvmField
    var delegate: S9.i_2? = null
}
