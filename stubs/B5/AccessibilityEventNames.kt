// androidx.core's AccessibilityEventCompat under its shrunk name (androidx.core is not served): I_2.h marks an event's
// data as sensitive (API 34).
package B5

object I_2 {
    @JvmStatic fun h(event: android.view.accessibility.AccessibilityEvent, value: Boolean) = event.setAccessibilityDataSensitive(value)
}
