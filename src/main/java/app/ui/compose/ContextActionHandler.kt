/*
 * Runs one context action chosen by actionId on a single untyped argument. Ids 0 to 2 put the
 * argument, as text, on the clipboard with no label. Id 3 opens a Place's map link in another app.
 * Any other id treats the argument as a nullable saved-state Bundle and rebuilds navigation
 * controller state from it. That branch returns the object built by createFromContext instead of
 * Done.
 */
package app.ui.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import kotlin.Unit
import bundles.BundleReader
import chat.card.Place
import compat.BundleParcelables
import app.util2.ContentExporter
import errors.SavedStateErrors
import functions.ComposeAction
import lists.EntryDeque
import navhost.SavedEntryState
import navigation.ComposeUtils
import text.TextChecks

class ContextActionHandler(
    val context: Context,
    val actionId: Int
) : ComposeAction<Any?, Any?> {

    /**
     * The branch is fixed at construction, and each cast throws ClassCastException if p is not the
     * type that id expects.
     */
    override fun invoke(p: Any?): Any? = when (actionId) {
        0 -> {
            val text = p as String
            ContentExporter.copyToClipboard(context, null, text)
            Done
        }

        1 -> {
            val text = p as String
            ContentExporter.copyToClipboard(context, label = null, text)
            Done
        }

        2 -> {
            val text = p as String
            ContentExporter.copyToClipboard(context, label = null, text)
            Done
        }

        3 -> {
            val ctx = context
            val card = p as Place
            // Nothing happens when googleMapsUri is null or blank per TextChecks. If no app can
            // handle the VIEW intent, the action still returns Done.
            card.googleMapsUri?.takeUnless { TextChecks.isBlank(it) }?.let { Uri.parse(it) }?.let { uri ->
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    ctx.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    // No app can handle this, silently ignore
                }
            }
            Done
        }

        else -> {
            // A null Bundle restores nothing and returns the new object with its fields as
            // created.
            val savedState = p as Bundle?

            val context2 = ComposeUtils.createFromContext(context)

            if (savedState != null) {
                // The class loader is set before any read so that parcelables inside the Bundle
                // unmarshal with the new context's loader.
                savedState.classLoader = context2.context.classLoader
            }

            val navState = context2.state
            var handled: Boolean? = null
            if (savedState != null) {
                // An absent key sets the field to null rather than failing.
                navState.navigatorState =
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        BundleReader.requireBundle(savedState, "android-support-nav:controller:navigatorState")
                    } else {
                        null
                    }

                navState.backStack = if (savedState.containsKey("android-support-nav:controller:backStack")) {
                    val bundleClass = Bundle::class.java
                    // From API 34 the typed lookup is used, and older releases use the untyped
                    // one. A present key that reads as null goes to keyNotFound.
                    val collection: List<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
                        BundleParcelables.getParcelableArrayList(
                            savedState,
                            "android-support-nav:controller:backStack",
                            bundleClass
                        )
                    } else {
                        savedState.getParcelableArrayList("android-support-nav:controller:backStack")
                    }
                    (collection ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStack"))
                        .toTypedArray()
                } else {
                    null
                }

                val backStackStates = navState.backStackStates
                // Clearing first keeps entries from earlier state out of the restore.
                backStackStates.clear()

                // Destination ids and back stack ids are stored as two parallel lists
                if (savedState.containsKey("android-support-nav:controller:backStackDestIds") &&
                    savedState.containsKey("android-support-nav:controller:backStackIds")
                ) {
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackDestIds")
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackIds")
                    // index walks ids in step with destIds, so ids needs at least as many entries.
                    // An empty id is stored as null: destIds [5, 7] with ids ["a", ""] gives 5→"a"
                    // and 7→null.
                    var index = 0
                    for (destId in destIds) {
                        navState.backStackMap.put(destId, if (ids[index] != "") ids[index] else null)
                        index++
                    }
                }

                if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackStates")
                    for (id in stateIds) {
                        // Each state id has its own key, the prefix plus a colon and the id. Ids
                        // without that key are skipped.
                        val key = "android-support-nav:controller:backStackStates:$id"
                        if (savedState.containsKey(key)) {
                            val bundleClass = Bundle::class.java
                            val list: List<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
                                BundleParcelables.getParcelableArrayList(savedState, key, bundleClass)
                            } else {
                                savedState.getParcelableArrayList(key)
                            }
                            // keyNotFound cannot return normally here, because list is used as
                            // non-null right after.
                            if (list == null) {
                                SavedStateErrors.keyNotFound(key)
                            }
                            val deque = EntryDeque(list.size)
                            for (entry in list) {
                                deque.addLast(SavedEntryState(entry))
                            }
                            backStackStates.put(id, deque)
                        }
                    }
                }
            }

            if (savedState != null) {
                val value = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                // The two reads use opposite defaults to tell an absent key from a stored value.
                // If the key is absent, the reads give false and true, so handled stays null and
                // deepLinkHandled becomes false. A stored true or false is copied through.
                if (value || !savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                    handled = value
                }
                context2.deepLinkHandled = handled ?: false
            }
            context2
        }
    }
}
