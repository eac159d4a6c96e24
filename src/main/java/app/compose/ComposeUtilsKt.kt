/*
 * Collects standalone helpers for the app: binary searches over laid-out paragraph lists,
 * KClass-to-Java class lookups, parent-activity resolution from the manifest, host-name
 * canonicalization backed by its own IPv6 parser, and Compose building blocks for the model menu,
 * scaffold, haze-blurred surfaces and app widgets. Most functions stand alone, but several form
 * chains. toCanonicalHost relies on decodeIpv6, and both parent-intent builders call
 * getParentActivityName. ForEachWidgetSize emits one WidgetSizeBox per distinct size, and
 * ModelPicker feeds ModelListContent, which builds each ModelRow on top of ModelMenuItem. The only
 * mutable top-level state is perfLogcatEnabled, a lazily filled cache read by isPerfLogcatEnabled,
 * and the file-level suppression lets the code use library declarations it could not otherwise
 * see.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.compose

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SizeF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastJoinToString
import androidx.compose.ui.window.PopupProperties
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.MutableActionParameters
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.LocalAppWidgetOptions
import androidx.glance.appwidget.SizeMode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.icons.AppIcon
import app.icons.AppIcons
import icons.ImageIconResource as IconSpec
import app.icons.modelModeIcon
import app.models.ModelDivider
import app.models.ModelItem
import app.models.ModelMenuEvent
import app.models.ModelMenuState
import pellevo.ModelMode
import app.models.ModelPickerState
import app.models.ModelSection
import app.models.ModelTitlePattern
import app.models.PremiumUpsell
import app.theme.AppHaze
import app.theme.AppTheme
import app.theme.LightsOutSystemBars
import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory as LocalColorsProvider
import app.theme.LocalSnackbarHostState
import app.transition.ThemeVariantLocal.LocalThemeVariant as LocalThemeMode
import app.transition.ThemeVariant as ThemeMode
import app.theme.ThemedContent
import app.theme.TransparentStatusBar
import app.theme.contentAlpha
import app.transition.currentThemeVariant as systemThemeMode
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.string.RichTextStringStyle
import com.google.firebase.perf.logging.AndroidLogger
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.internal.parseHexDigit
import okio.Buffer

/**
 * asList gives a fixed-size view backed by the array, so callers cannot add or set through the
 * returned list. Later writes to the array itself still show through it.
 */
fun <E : Enum<E>> enumEntries(entries: Array<E>): List<E> = Collections.unmodifiableList(entries.asList())

/**
 * Binary search over paragraphs sorted by character offset, each covering the half-open range
 * [startIndex, endIndex). For paragraphs [0,5) and [5,9), index 5 hits the first one's "endIndex
 * <= index" branch and moves right, then matches the second and returns 1. An empty list throws
 * from last() before any search.
 */
fun findParagraphIndex(index: Int, paragraphs: List<ParagraphInfo>): Int {
  val max = paragraphs.last().endIndex
  require(index <= paragraphs.last().endIndex) {
    "Index $index should be less or equal than last line's end $max"
  }
  val r =
    paragraphs.binarySearch { paragraph ->
      when {
        paragraph.startIndex > index -> 1
        paragraph.endIndex <= index -> -1
        else -> 0
      }
    }
  // On a miss, binarySearch returns -(insertionPoint + 1), which is always negative. Any index
  // that does not land inside some paragraph's range therefore fails here, with every range listed
  // for debugging.
  require(r >= 0 && r < paragraphs.size) {
    "Found paragraph index $r should be in range [0, ${paragraphs.size}).\nDebug info: index=$index, paragraphs=[" +
      paragraphs.fastJoinToString { "[${it.startIndex}, ${it.endIndex})" } + "]"
  }
  return r
}

fun findParagraphContaining(index: Int, paragraphs: List<ParagraphInfo>): Int =
  paragraphs.binarySearch { paragraph ->
    when {
      paragraph.startLineIndex > index -> 1
      paragraph.endLineIndex <= index -> -1 // <= because startLineIndex is included but endLineIndex is exclusive
      else -> 0
    }
  }

fun findLineIndexForY(lines: java.util.ArrayList<ParagraphInfo>, y: Float): Int {
  if (y <= 0f) return 0
  if (y >= lines.last().bottom) return lines.lastIndex
  return lines.binarySearch { line ->
    when {
      line.top > y -> 1
      line.bottom <= y -> -1
      else -> 0
    }
  }
}

/**
 * Starts at the paragraph holding range.start and walks forward in list order until a segment
 * begins at or after range.end. For segments [0,4), [4,4), [4,10) and range [2,6), it visits the
 * first, skips the empty one, and visits the third. An unmatched start throws from
 * findParagraphIndex.
 */
fun java.util.ArrayList<ParagraphInfo>.forEachSegmentInRange(
  range: TextRange,
  action: (segment: ParagraphInfo) -> Unit,
) {
  val firstIndex = findParagraphIndex(range.start, this)

  var i = firstIndex
  while (i < size) {
    val segment = this[i]
    if (segment.startIndex >= range.end) break
    if (segment.startIndex != segment.endIndex) action(segment)
    i++
  }
}

/**
 * Reads jClass from Kotlin's class-reference implementation, so for Int::class the result is the
 * primitive int class, not Integer. A KClass that does not implement
 * ClassBasedDeclarationContainer fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaClass: Class<T>
inline get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * The Java class of this Kotlin class, with Java primitive types replaced by their boxed
 * counterparts.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.boxedJavaClass: Class<T>
  get() {
    val thisJClass = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    // Non-primitive classes are returned unchanged; only the nine primitive names below are
    // remapped.
    if (!thisJClass.isPrimitive) return thisJClass
    // Matches on the primitive's Java name. For example, Int::class has jClass named "int" and
    // maps to java.lang.Integer, while "void" maps to Void.
    return when (thisJClass.name) {
      "double" -> Double::class.javaObjectType
      "int" -> Int::class.javaObjectType
      "byte" -> Byte::class.javaObjectType
      "char" -> Char::class.javaObjectType
      "long" -> Long::class.javaObjectType
      "void" -> Void::class.java
      "boolean" -> Boolean::class.javaObjectType
      "float" -> Float::class.javaObjectType
      "short" -> Short::class.javaObjectType
      else -> thisJClass
    } as Class<T>
  }


/**
 * Returns an [Intent] that can be used to navigate to the parent Activity of the Activity
 * specified in the [componentName]. Returns null if the specified Activity doesn't have a parent.
 * You can use this to navigate *up* to the parent of an Activity.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun resolveParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
  // Without a declared parent there is nothing to navigate up to, so null is returned before any
  // intent is built.
  val parentActivity = getParentActivityName(context, componentName) ?: return null
  // The parent is resolved inside the same package as the given component.
  val target = ComponentName(componentName.packageName, parentActivity)
  // A parent that has no parent of its own is treated as a root and gets an
  // ACTION_MAIN/CATEGORY_LAUNCHER intent. Any other parent gets a plain explicit intent to its
  // component.
  return if (getParentActivityName(context, target) == null) {
    Intent.makeMainActivity(target)
  } else {
    Intent().setComponent(target)
  }
}

/**
 * Returns an [Intent] that can be used to navigate to the parent Activity of the specified
 * Activity. Returns `null` if the Activity doesn't have a parent.
 * You can use this to navigate *up* to the parent of an Activity.
 */
fun getParentActivityIntent(activity: Activity): Intent? {
  // A parent resolved by the platform from the activity's manifest entry takes priority. The
  // meta-data lookup below runs only when it yields null.
  val intentFromMetadata = activity.parentActivityIntent
  if (intentFromMetadata != null) return intentFromMetadata

  val parent =
    try {
      getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
      // A lookup failure for the running activity itself becomes an unchecked
      // IllegalArgumentException, since this function declares no checked exception.
      throw IllegalArgumentException(e)
    }
  // The getParentActivityName above can return null if the parent activity is not defined in
  // AndroidManifest.
  if (parent == null) return null
  // ComponentName(Context, String) takes the package from the activity, so the parent name must be
  // a full class name in that package.
  val target = ComponentName(activity, parent)
  return try {
    // Unlike resolveParentActivityIntent, a failed lookup of the parent is logged and turned into
    // null instead of propagating.
    if (getParentActivityName(activity, target) == null) {
      Intent.makeMainActivity(target)
    } else {
      Intent().setComponent(target)
    }
  } catch (e: PackageManager.NameNotFoundException) {
    Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parent' in manifest")
    null
  }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
  // Matching disabled components and both direct-boot-aware and -unaware ones lets the lookup find
  // the activity whatever its enabled or boot-awareness state. MATCH_DIRECT_BOOT_AUTO is added
  // only from API 29.
  val activityInfo = context.packageManager.getActivityInfo(
    componentName,
    if (Build.VERSION.SDK_INT >= 29) {
      PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS or
        PackageManager.MATCH_DIRECT_BOOT_AWARE or PackageManager.MATCH_DIRECT_BOOT_UNAWARE or
        PackageManager.MATCH_DIRECT_BOOT_AUTO
    } else {
      PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS or
        PackageManager.MATCH_DIRECT_BOOT_AWARE or PackageManager.MATCH_DIRECT_BOOT_UNAWARE
    }
  )
  // The platform's parentActivityName attribute wins over the meta-data entry read below.
  activityInfo.parentActivityName?.let { return it }
  val metaData = activityInfo.metaData ?: return null
  val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
  // A leading dot marks a name relative to the app package. With package "a.b", ".Settings"
  // becomes "a.b.Settings", and any other value is used as a full class name.
  return if (parentActivity.get(0) != '.') parentActivity else context.packageName + parentActivity
}

@Composable
fun Modifier.applyHazeEffect(
  state: HazeState,
): Modifier {
  // Fills every option from AppHaze with a fixed 0.05 noise factor. Being composable, it can only
  // be applied during composition.
  return applyHazeEffectWithOptions(
    state,
    AppHaze.backgroundColor(),
    AppHaze.tint(),
    AppHaze.blurRadius,
    AppHaze.blurEnabled,
    0.05f,
  )
}

fun Modifier.applyHazeEffectWithOptions(
  state: HazeState,
  backgroundColor: Color,
  tint: HazeTint,
  blurRadius: Dp = AppHaze.blurRadius,
  blurEnabled: Boolean = AppHaze.blurEnabled,
  noiseFactor: Float = 0.05f,
  block: (HazeEffectScope.() -> Unit)? = null
): Modifier {
  // The optional block runs after the defaults are set, so it can override any of them. tints is
  // replaced by a one-element list rather than appended to.
  return hazeEffect(state) {
    this.blurEnabled = blurEnabled
    this.noiseFactor = noiseFactor
    this.blurRadius = blurRadius
    this.backgroundColor = backgroundColor
    this.tints = listOf(tint)
    block?.invoke(this)
  }
}

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
  // indexOfFirst reports no match as -1, which is mapped to null. For example, [3, 5] with
  // predicate "== 7" gives null instead of -1.
  val index = indexOfFirst { predicate(it) }
  return if (index == -1) null else index
}

/**
 * Process-wide cache for isPerfLogcatEnabled, where null means not yet read. It is written only on
 * a successful read, so the failure paths return false without caching and repeat the lookup on
 * the next call.
 */
var perfLogcatEnabled: Boolean? = null

fun Context.isPerfLogcatEnabled(): Boolean {
  if (perfLogcatEnabled != null) return perfLogcatEnabled!!
  try {
    // The !! on metaData throws NullPointerException when the app has no meta-data at all. The
    // handler below logs that case and falls through to false.
    perfLogcatEnabled = packageManager
      .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
      .metaData!!
      .getBoolean("firebase_performance_logcat_enabled", false)
    return perfLogcatEnabled!!
  } catch (e: PackageManager.NameNotFoundException) {
    AndroidLogger.getInstance().debug("No perf logcat meta data found ${e.message}")
  } catch (e: NullPointerException) {
    AndroidLogger.getInstance().debug("No perf logcat meta data found ${e.message}")
  }
  return false
}


// Detect if we're currently in night mode
@Composable
fun isNightMode(): Boolean {
  val configuration = LocalConfiguration.current
  // Only the night bits of uiMode are compared, so both UI_MODE_NIGHT_NO and
  // UI_MODE_NIGHT_UNDEFINED count as day.
  return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Returns new mutable action parameters containing the pairs given as the arguments.
 */
fun mapOfPairs(vararg pairs: ActionParameters.Pair<out Any>): MutableActionParameters {
  // The spread operator forwards the vararg array unchanged to Glance's builder.
  return mutableActionParametersOf(*pairs)
}

fun Bundle.putNull(key: String) {
  // Stores an explicit null mapping, so containsKey(key) becomes true while the value read back is
  // null.
  putString(key, null)
}

fun putDeepLinkIntent(intent: Intent, bundle: Bundle) {
  // The intent is stored as a Parcelable under a fixed key, so readers must fetch it with that
  // exact key.
  bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
}

fun Bundle.putValue(key: String, value: Bundle) {
  // Overloads of putValue are picked by the static argument type: Bundle values go through
  // putBundle, String values through putString.
  putBundle(key, value)
}

fun Bundle.putValue(key: String, value: String) {
  putString(key, value)
}

suspend fun Lifecycle.repeatWhileStarted(
  context: CoroutineContext,
  block: suspend CoroutineScope.() -> Unit,
) {
  // The target state handed to runWhileInState is always STARTED.
  val state = Lifecycle.State.STARTED
  // A destroyed lifecycle returns at once without running block. Otherwise coroutineScope suspends
  // the caller until runWhileInState and every child it launched have finished.
  if (this.state != Lifecycle.State.DESTROYED) {
    coroutineScope {
      runWhileInState(context, this@repeatWhileStarted, state, block)
    }
  }
}

fun checkNotNullWithMessage(value: Any?, message: String) {
  // Fails fast with the caller's message. Unlike a Kotlin !!, nothing is returned, so callers
  // still hold the nullable type.
  if (value == null) {
    throw NullPointerException(message)
  }
}

fun Long.toIntLossless(): Int {
  // Clamps to the Int range instead of truncating bits. 3_000_000_000L gives Int.MAX_VALUE,
  // whereas toInt() would wrap it to -1294967296.
  if (this > Int.Companion.MAX_VALUE) return Int.Companion.MAX_VALUE
  if (this < Int.Companion.MIN_VALUE) return Int.Companion.MIN_VALUE
  return toInt()
}

// Scrambles the bits of a hash code.
fun mix(hash: Int): Int {
  // Multiply, rotate left by 15, multiply again, with both products wrapping silently on overflow.
  // Every step keeps zero at zero, so mix(0) is 0.
  val multiplier1 = -862048943
  val multiplier2 = 461845907
  val shift = 15
  var k = hash * multiplier1
  k = Integer.rotateLeft(k, shift)
  return k * multiplier2
}

// Mixed hash code of this value, 0 for null.
fun Any?.stableHashString(): Int {
  // Because mix(0) is 0, null and any object whose hashCode is 0 produce the same result.
  return mix(this?.hashCode() ?: 0)
}

fun String.toCanonicalHost(): String? {
  val host: String = this
  // Any colon marks an IPv6 literal, which may be bracketed. Everything else is treated as a
  // domain name and converted to ASCII by IDN.
  if (host.contains(":")) {
    val inetAddress =
      (if (host.startsWith("[") && host.endsWith("]")) {
        decodeIpv6(1, host.length - 1, host)
      } else {
        decodeIpv6(0, host.length, host)
      }) ?: return null
    val address = inetAddress.address
    // Sixteen bytes means a true IPv6 address, which is printed in compressed form below.
    if (address.size == 16) {
      // Find the longest run of at least two zero groups, to be written as "::".
      var longestRunOffset = -1
      var longestRunLength = 0
      var i = 0
      while (i < address.size) {
        val runStart = i
        // Each step tests one 16-bit group, made of two zero bytes, and extends the current run of
        // zero groups.
        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
          i += 2
        }
        val currentRunLength = i - runStart
        // A run needs at least 4 bytes, meaning two groups, to become "::". Ties keep the earlier
        // run because the comparison is strict: 2001:db8:0:0:1:0:0:1 compresses its first run,
        // giving 2001:db8::1:0:0:1.
        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
          longestRunOffset = runStart
          longestRunLength = currentRunLength
        }
        // Steps past the nonzero group that ended the run, or past the end of the array.
        i += 2
      }
      val result = Buffer()
      i = 0
      while (i < address.size) {
        // One colon is written at the run start, and the next group writes its own leading colon,
        // which together form "::". A run reaching byte 16 gets its second colon here instead,
        // giving forms such as "fe80::".
        if (i == longestRunOffset) {
          result.writeByte(':'.code)
          i += longestRunLength
          if (i == 16) result.writeByte(':'.code)
        } else {
          if (i > 0) result.writeByte(':'.code)
          // Masking with 0xff stops sign extension of negative bytes before the two bytes are
          // joined big-endian into one group.
          val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
          // Writes the group in hexadecimal without leading zeros, so a zero group prints as "0".
          result.writeHexadecimalUnsignedLong(group.toLong())
          i += 2
        }
      }
      return result.readUtf8()
    }
    // InetAddress.getByAddress returns a 4-byte Inet4Address for IPv4-mapped input such as
    // ::ffff:1.2.3.4. Those addresses print in dotted form through hostAddress.
    if (address.size != 4) {
      throw AssertionError("Invalid IPv6 address: '$host'")
    }
    return inetAddress.hostAddress
  }
  try {
    // IDN.toASCII throws IllegalArgumentException on malformed labels, which is caught below as
    // null. Lowercasing with Locale.US keeps the result independent of the device locale.
    val result = IDN.toASCII(host).lowercase(Locale.US)
    if (result.isEmpty()) return null
    for (c in result) {
      // Rejects control characters, DEL and anything above ASCII, plus the delimiters space # % /
      // : ? @ [ \ ] that would break URL parsing if they appeared in a host.
      if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
        return null
      }
    }
    return result
  } catch (e: IllegalArgumentException) {
    return null
  }
}

@Composable
fun BorderedCard(content: @Composable () -> Unit) {
  // One shape is shared by the Card, its background and its border, so the outline follows the
  // same rounded corners.
  val shape = AppTheme.shapes.large
  val colors = CardColors(
    containerColor = AppTheme.colors.surface,
    contentColor = AppTheme.colors.onSurface,
    disabledContainerColor = AppTheme.colors.surface,
    disabledContentColor = AppTheme.colors.surface,
  )
  Card(
    modifier = Modifier
      .padding(12.dp)
      .background(AppTheme.colors.surface, shape)
      .border(1.dp, AppTheme.colors.outline, shape),
    shape = shape,
    colors = colors,
  ) {
    content()
  }
}

@Composable
fun SectionHeader(title: String?, modifier: Modifier) {
  Column(modifier.padding(vertical = 8.dp)) {
    // Starts from a string resource and replaces it only when title is non-null and not blank.
    var text = stringResource(2131821111)
    if (title != null) {
      // A title of only whitespace is treated the same as null and keeps the resource text.
      val nonBlankTitle = if (!title.isBlank()) title else null
      if (nonBlankTitle != null) {
        text = nonBlankTitle
      }
    }
    MarkdownText(text)
  }
}

@Composable
fun ModelRow(
  title: String,
  subtitle: String?,
  modelMode: ModelMode,
  selected: Boolean,
  locked: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  onPremiumClick: () -> Unit,
  showSelection: Boolean,
) {
  // Strip the badge (e.g. a bracketed tag) from the title and show its first group separately.
  val badgeMatch = ModelTitlePattern.badgeRegex.find(title, 0)
  // groupValues[0] is the whole match and is removed from the title, along with any other
  // occurrence of the same text.
  val badgeText = badgeMatch?.groupValues?.get(0) ?: ""
  val displayTitle = title.replace(badgeText, "").trim()
  // Only capture group 1 is shown as the badge. If a title matched with whole match "[New]" and
  // group 1 "New", the row would show the trimmed remainder plus badge "New".
  val badge = if (badgeMatch != null) badgeMatch.groupValues[1] else null
  // Locked rows send clicks to onPremiumClick instead of selecting the model, and a blank subtitle
  // is passed on as null.
  ModelMenuItem(
    title = displayTitle,
    onClick = { if (locked) onPremiumClick() else onClick() },
    modifier = modifier,
    icon = modelModeIcon(modelMode),
    subtitle = if (subtitle != null && !subtitle.isBlank()) subtitle else null,
    badge = badge,
    trailingContent = { if (showSelection) RadioButton(selected = selected, onClick = null) },
    locked = locked,
    selected = selected,
  )
}

@Composable
fun ActionIcon(onClick: () -> Unit) {
  val shape = MaterialTheme.shapes.large
  // The 6dp horizontal padding sits outside the clip, so the ripple does not cover it. The inner
  // 8dp widens the touch target around the 20dp icon to a 36dp square.
  AppIcon(
    icon = AppIcons.Action,
    contentDescription = stringResource(2131820772),
    modifier = Modifier
      .padding(horizontal = 6.dp)
      .clip(shape)
      .clickable(onClick = onClick)
      .padding(8.dp)
      .size(20.dp),
  )
}

@Composable
fun AppSnackbarHost() {
  // Reads the host state from LocalSnackbarHostState, so a provider must exist higher in the tree.
  // navigationBarsPadding keeps snackbars above the navigation bar.
  SnackbarHost(
    LocalSnackbarHostState.current,
    Modifier.navigationBarsPadding(),
    snackbar = { Snackbar(it) },
  )
}

/**
 * Density and font scale are both 1, so one dp equals one pixel and one sp equals one dp.
 */
fun unitDensity(): Density = Density(1f, 1f)

@Composable
fun MenuActionItem(onClick: () -> Unit, modifier: Modifier = Modifier) {
  DropdownMenuItem(
    text = { MenuActionLabel() },
    onClick = onClick,
    modifier = modifier.padding(8.dp),
    trailingIcon = { MenuActionIcon() },
  )
}

@Composable
fun ForEachWidgetSize(sizeMode: SizeMode, minSize: DpSize, content: @Composable () -> Unit) {
  val sizes: Collection<DpSize> =
    when (sizeMode) {
      is SizeMode.Single -> listOf(minSize)
      is SizeMode.Exact ->
        if (Build.VERSION.SDK_INT >= 31) {
          val options = LocalAppWidgetOptions.current
          val fallback = { minSize }
          @Suppress("DEPRECATION")
          val sizeList = options.getParcelableArrayList<SizeF>("appWidgetSizes")
          // The explicit size list from the widget options wins when it is present and non-empty,
          // with each SizeF converted field by field to dp.
          if (sizeList != null && !sizeList.isEmpty()) {
            sizeList.map { DpSize(it.width.dp, it.height.dp) }
          } else {
            val minHeight = options.getInt("appWidgetMinHeight", 0)
            val maxHeight = options.getInt("appWidgetMaxHeight", 0)
            val minWidth = options.getInt("appWidgetMinWidth", 0)
            val maxWidth = options.getInt("appWidgetMaxWidth", 0)
            // A zero, meaning the option is missing, in any bound drops to minSize. Otherwise two
            // sizes are made: narrow-and-tall as (minWidth, maxHeight) and wide-and-short as
            // (maxWidth, minHeight).
            if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
              listOf(DpSize(minWidth.dp, maxHeight.dp), DpSize(maxWidth.dp, minHeight.dp))
            } else {
              listOf(fallback())
            }
          }
        } else {
          val widgetSizes = orientationSizes(LocalAppWidgetOptions.current)
          if (widgetSizes.isEmpty()) listOf(minSize) else widgetSizes
        }
      is SizeMode.Responsive ->
        if (Build.VERSION.SDK_INT >= 31) {
          sizeMode.sizes
        } else {
          // Fallback size, chosen by smallest area with ties broken by smaller width.
          val smallestSize = sizeMode.sizes
            .sortedWith(compareBy<DpSize>({ it.width.value * it.height.value }, { it.width.value }))
            .first()
          val widgetSizes = orientationSizes(LocalAppWidgetOptions.current)
          val result = ArrayList<DpSize>(widgetSizes.size)
          // For each available size, use the closest responsive size that fits into it.
          for (available in widgetSizes) {
            val candidates = ArrayList<Pair<DpSize, Float>>()
            for (candidate in sizeMode.sizes) {
              // A candidate fits when each side is below the ceiled available side plus 1dp, which
              // allows fractional rounding. With 120x80 available, 130x60 fails on width, 100x50
              // scores 30²+20²=1300 and 110x80 scores 10²=100, so 110x80 wins.
              if (ceil(available.width.value) + 1 > candidate.width.value &&
                ceil(available.height.value) + 1 > candidate.height.value
              ) {
                val widthDiff = available.width.value - candidate.width.value
                val heightDiff = available.height.value - candidate.height.value
                candidates.add(Pair(candidate, heightDiff * heightDiff + widthDiff * widthDiff))
              }
            }
            val closest = candidates.minByOrNull { it.second }?.first
            result.add(closest ?: smallestSize)
          }
          // With no available sizes, the fallback is listed twice; distinct below collapses it to
          // a single entry.
          if (result.isEmpty()) listOf(smallestSize, smallestSize) else result
        }
    }
  // distinct composes each size only once. The mapped list is discarded, because each
  // WidgetSizeBox call emits its own content.
  sizes.distinct().map { size -> WidgetSizeBox(size, sizeMode, content) }
}

@Composable
fun DismissibleBanner(message: String?, visible: Boolean, onDismiss: () -> Unit, modifier: Modifier) {
  // The dismissed flag survives recomposition but resets when the banner leaves composition.
  // BannerContent receives the flag so it can hide the banner even while visible stays true.
  val dismissed = remember { mutableStateOf(false) }
  AnimatedVisibility(visible = visible && !dismissed.value, modifier = modifier) {
    BannerContent(message, onDismiss, dismissed)
  }
}

@Composable
fun ModelListContent(
  section: ModelSection,
  onModelClicked: (ModelItem) -> Unit,
  onPremiumUpsellClick: (ModelItem?) -> Unit,
  modifier: Modifier,
) {
  Column(modifier) {
    val items = section.items
    for (item in items) {
      when (item) {
        is ModelItem -> {
          // Radio buttons appear only when the section holds more than one ModelItem. The count is
          // recomputed per item but is the same for all of them.
          val showSelection = items.filterIsInstance<ModelItem>().size > 1
          ModelRow(
            title = item.title,
            subtitle = item.subtitle,
            modelMode = item.mode,
            selected = item.selected,
            locked = item.locked,
            onClick = { onModelClicked(item) },
            onPremiumClick = { onPremiumUpsellClick(item) },
            showSelection = showSelection,
          )
        }
        ModelDivider -> {
          // Falls back to building colors from the factory when no app colors are provided, using
          // the local theme mode or else the system one.
          val colors = LocalAppColors.current
            ?: LocalColorsProvider.current.create(LocalThemeMode.current ?: systemThemeMode())
          HorizontalDivider(color = colors.outline)
        }
        // The upsell row reports a click with a null item, unlike locked model rows, which pass
        // their ModelItem.
        PremiumUpsell -> PremiumUpsellItem(onPremiumUpsellClick)
      }
    }
  }
}

@Composable
fun ModelPicker(
  state: ModelPickerState,
  onModelClicked: (ModelItem) -> Unit,
  onPremiumUpsellClick: (ModelItem?) -> Unit,
  modifier: Modifier = Modifier,
) {
  ModelListContent(state.section, onModelClicked, onPremiumUpsellClick, modifier)
}

@Composable
fun ModelMenu(
  state: ModelMenuState,
  hazeState: HazeState,
  modifier: Modifier,
  onEvent: (ModelMenuEvent) -> Unit,
) {
  val menuWidth = 288.dp
  Box(modifier.fillMaxWidth().padding(start = 4.dp).imePadding()) {
    // The DropdownMenu anchors to this 10dp box in the bottom-start corner, and imePadding on the
    // outer box lifts that anchor above the keyboard.
    Box(Modifier.size(10.dp).align(Alignment.BottomStart)) {
      val interactionSource = remember { MutableInteractionSource() }
      // A click on the menu surface outside an item sends Dismiss with no ripple, because
      // indication is null.
      DropdownMenu(
        expanded = state.expanded,
        onDismissRequest = { onEvent(ModelMenuEvent.Dismiss) },
        modifier = Modifier
          .clickable(interactionSource = interactionSource, indication = null, onClick = { onEvent(ModelMenuEvent.Dismiss) })
          .align(Alignment.BottomStart)
          .clip(AppTheme.shapes.extraLarge)
          .border(1.dp, AppTheme.colors.outline, AppTheme.shapes.extraLarge)
          .applyHazeEffect(hazeState)
          .width(menuWidth),
        properties = PopupProperties(focusable = false),
        shape = AppTheme.shapes.extraLarge,
        containerColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
      ) {
        ModelMenuContent(state, onEvent)
      }
    }
  }
}

@Composable
fun DecorativeIcon() {
  AppIcon(
    icon = AppIcons.Decoration,
    contentDescription = null,
    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).size(24.dp),
  )
}

@Composable
fun MenuPlaceholderItem(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
  DropdownMenuItem(
    text = { MenuPlaceholderLabel() },
    onClick = onClick,
    modifier = modifier.padding(8.dp),
    trailingIcon = { MenuPlaceholderIcon() },
  )
}

@Composable
fun MarkdownText(text: String) {
  val colors = LocalAppColors.current
    ?: LocalColorsProvider.current.create(LocalThemeMode.current ?: systemThemeMode())
  // Links use the same onSurface color as body text and stand out only through medium weight and
  // underline.
  val linkColor = colors.onSurface
  val style = RichTextStyle(
    stringStyle = RichTextStringStyle(
      linkStyle = TextLinkStyles(
        style = SpanStyle(
          color = linkColor,
          fontWeight = FontWeight.Medium,
          textDecoration = TextDecoration.Underline,
        )
      )
    )
  )
  BasicRichText(style = style) {
    Markdown(text)
  }
}

@Composable
fun ModelMenuItem(
  title: String,
  onClick: () -> Unit,
  modifier: Modifier,
  icon: IconSpec,
  subtitle: String?,
  badge: String?,
  trailingContent: @Composable () -> Unit,
  locked: Boolean,
  selected: Boolean,
) {
  // Both branches dim the row with contentAlpha(locked). The selected branch also paints a 25%
  // alpha primary background inside the clipped shape.
  val itemModifier =
    if (selected) {
      modifier
        .padding(horizontal = 8.dp, vertical = 4.dp)
        .clip(AppTheme.shapes.large)
        .background(AppTheme.colors.primary.copy(alpha = 0.25f), AppTheme.shapes.large)
        .alpha(contentAlpha(locked))
    } else {
      modifier
        .padding(horizontal = 8.dp, vertical = 4.dp)
        .clip(MaterialTheme.shapes.large)
        .alpha(contentAlpha(locked))
    }
  DropdownMenuItem(
    text = { ModelItemLabel(icon, subtitle, selected, title, badge) },
    onClick = onClick,
    modifier = itemModifier,
    trailingIcon = trailingContent,
  )
}

@Composable
fun PremiumUpsellItem(onPremiumUpsellClick: (ModelItem?) -> Unit, modifier: Modifier = Modifier) {
  DropdownMenuItem(
    text = { PremiumUpsellLabel(onPremiumUpsellClick) },
    onClick = { onPremiumUpsellClick(null) },
    modifier = modifier,
  )
}

@Composable
fun ProvideHostOwners(modifier: Modifier, content: @Composable () -> Unit) {
  // holder is read lazily through onCreate, and remember keeps the same lambda across
  // recompositions, so rememberHostController receives a stable callback.
  val holder = remember { mutableStateOf<Any?>(null) }
  val onCreate = remember { { holder.value } }
  val hostState = rememberHostState(HostDefaults.Initial)
  val hostController = rememberHostController(onCreate)
  // Publishes the controller and state as composition locals so that HostContent and everything
  // below it can read them.
  CompositionLocalProvider(
    LocalHostController provides hostController,
    LocalHostState provides hostState,
  ) {
    HostContent(modifier, holder, content, hostState, onCreate)
  }
}

@Composable
fun ProvideHostOwnersIfMissing(modifier: Modifier, content: @Composable () -> Unit) {
  // Adds only the providers that are missing, so owners already supplied higher up are reused
  // rather than shadowed.
  val hasHostState = LocalHostState.current != null
  val hasHostController = LocalHostController.current != null
  if (hasHostState && hasHostController) {
    // With both owners present, content is only wrapped; propagateMinConstraints passes the box's
    // minimum size on to the content.
    Box(modifier, propagateMinConstraints = true) {
      content()
    }
  } else if (hasHostState) {
    ProvideHostController(modifier, content)
  } else if (hasHostController) {
    ProvideHostState(modifier, content)
  } else {
    ProvideHostOwners(modifier, content)
  }
}

fun toRect(topLeft: Offset, bottomRight: Offset): Rect {
  // Takes two opposite corners. For a valid rectangle, topLeft must be above and left of
  // bottomRight.
  return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}

fun toRectOffset(offset: Offset, size: Size): Rect {
  // Offset (10, 20) with size 30x40 gives Rect(10, 20, 40, 60).
  return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

@Composable
fun AppScaffold(
  modifier: Modifier,
  topBar: @Composable () -> Unit = {},
  bottomBar: @Composable () -> Unit = {},
  snackbarHost: @Composable () -> Unit = {},
  floatingActionButton: @Composable () -> Unit = {},
  floatingActionButtonPosition: FabPosition = FabPosition.End,
  lightsOut: Boolean = false,
  background: @Composable () -> Unit = {},
  foreground: @Composable () -> Unit = {},
  overlay: @Composable () -> Unit = {},
  ignoreStatusBar: Boolean = false,
  ignoreNavigationBar: Boolean = false,
  lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
  content: @Composable (PaddingValues) -> Unit,
) {
  // Each ignored bar drops its own insets from content padding: ignoring only the status bar keeps
  // the navigation-bar insets, and ignoring both removes all insets.
  val contentWindowInsets =
    if (ignoreStatusBar && ignoreNavigationBar) {
      WindowInsets(0, 0, 0, 0)
    } else if (ignoreStatusBar) {
      WindowInsets.navigationBars
    } else if (ignoreNavigationBar) {
      WindowInsets.statusBars
    } else {
      WindowInsets.systemBars
    }
  // Lights-out takes precedence; the transparent status bar applies only when lights-out is off
  // and the status bar is ignored.
  if (lightsOut) {
    LightsOutSystemBars(lifecycleOwner)
  } else if (ignoreStatusBar) {
    TransparentStatusBar(lifecycleOwner)
  }
  // Lights-out forces the LIGHTS_OUT variant; otherwise the inherited variant is used, falling
  // back to the system one.
  val themeMode =
    if (lightsOut) {
      ThemeMode.LIGHTS_OUT
    } else {
      LocalThemeMode.current ?: systemThemeMode()
    }
  ThemedContent(themeMode) {
    ScaffoldLayout(
      modifier,
      background,
      ignoreStatusBar,
      ignoreNavigationBar,
      topBar,
      bottomBar,
      snackbarHost,
      floatingActionButton,
      floatingActionButtonPosition,
      foreground,
      overlay,
      contentWindowInsets,
      content,
    )
  }
}

@Composable
fun WidgetSizeBox(size: DpSize, sizeMode: SizeMode, content: @Composable () -> Unit) {
  // Content reading LocalSize sees this box's size instead of the actual widget size.
  CompositionLocalProvider(LocalSize provides size) {
    SizeBoxLayout(size, sizeMode, content)
  }
}

fun checkToIndex(toIndex: Int, size: Int) {
  // A toIndex equal to size passes, since it is an exclusive end; only values beyond size throw.
  if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

fun findEmojiFontProvider(context: Context): FontRequestEmojiCompatConfig? {
  val pm = context.packageManager
  // Throws NullPointerException with the message if the context has no package manager.
  Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
  val queryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
  val resolveInfos = pm.queryIntentContentProviders(queryIntent, 0)
  // Try to find a preloaded emoji font provider (i.e. system app)
  var providerInfo: ProviderInfo? = null
  // Keeps the first content provider for the emoji-font action whose app carries FLAG_SYSTEM.
  // Non-system providers are ignored, and with none found the result is null.
  for (info in resolveInfos) {
    val pi = info.providerInfo ?: continue
    val applicationInfo = pi.applicationInfo
    if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
      providerInfo = pi
      break
    }
  }

  val fontRequest =
    if (providerInfo != null) {
      try {
        val authority = providerInfo.authority
        val packageName = providerInfo.packageName
        // Every signing certificate of the provider package goes into one certificate set. The
        // singleton list passed to FontRequest holds that set.
        val sigs = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!!
        val certificates = ArrayList<ByteArray>()
        for (signature in sigs) {
          certificates.add(signature.toByteArray())
        }
        FontRequest(
          authority,
          packageName,
          "emojicompat-emoji-font",
          Collections.singletonList<List<ByteArray>>(certificates),
        )
      } catch (e: PackageManager.NameNotFoundException) {
        // A provider package that disappears between the query and this lookup is logged through
        // Log.wtf and yields no config.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        null
      }
    } else {
      null
    }
  return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
}

/**
 * Parses hex groups into 16 bytes. b counts bytes written, compress marks the byte position after
 * "::", and groupOffset remembers where the last group started in the input so a dotted IPv4 tail
 * can be reparsed.
 */
fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
  val address = ByteArray(16)
  var b = 0
  var compress = -1
  var groupOffset = -1

  var i = pos
  while (i < limit) {
    // More input after 16 bytes have been written means too many groups, so the input is rejected.
    if (b == address.size) return null

    if (i + 2 <= limit && input.startsWith("::", startIndex = i)) {
      // Compression marker: only one is allowed.
      if (compress != -1) return null
      // The "::" reserves one zero group and sets compress after it. At the end, groups read after
      // it shift to the tail: "1::2" puts 1 in bytes 0-1 and 2 in bytes 14-15, with zeros between.
      i += 2
      b += 2
      compress = b
      if (i == limit) break
    } else if (b != 0) {
      if (input.startsWith(":", startIndex = i)) {
        i++
      } else if (input.startsWith(".", startIndex = i)) {
        // An IPv4 suffix overwrites the last group read.
        var addressOffset = b - 2
        val addressStart = addressOffset
        var j = groupOffset
        while (j < limit) {
          if (addressOffset == address.size) return null
          if (addressOffset != addressStart) {
            if (input[j] != '.') return null
            j++
          }
          var value = 0
          val octetStart = j
          while (j < limit) {
            val c = input[j]
            if (c < '0' || c > '9') break
            // Leading zeros are not allowed.
            if (value == 0 && octetStart != j) return null
            value = value * 10 + c.code - '0'.code
            if (value > 255) return null
            j++
          }
          // An empty octet, such as in "1..2", is rejected.
          if (j - octetStart == 0) return null
          address[addressOffset++] = value.toByte()
        }
        // Exactly four octets must fill the slot and the 2 bytes after it. Three or five octets
        // are rejected.
        if (addressOffset != b + 2) return null
        b += 2
        // The dotted part consumes input up to limit, so an IPv4 tail always ends the address.
        break
      } else {
        return null
      }
    }

    // Read a group of up to four hex digits.
    var value = 0
    // Recorded before reading, so a later '.' can rewind to this group.
    groupOffset = i
    while (i < limit) {
      val hexDigit = input[i].parseHexDigit()
      if (hexDigit == -1) break
      value = (value shl 4) + hexDigit
      i++
    }
    val groupLength = i - groupOffset
    // Accepts 1 to 4 hex digits. An empty group or a value such as "12345" is rejected.
    if (groupLength == 0 || groupLength > 4) return null

    // Stores the group big-endian: high byte first, then low byte.
    address[b++] = (value ushr 8 and 0xff).toByte()
    address[b++] = (value and 0xff).toByte()
  }

  if (b != address.size) {
    if (compress == -1) return null
    // Moves the bytes read after "::" to the end of the array and zero-fills the gap they leave.
    // Without "::", a short address is rejected just above.
    System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
    Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
  }

  return InetAddress.getByAddress(address)
}
