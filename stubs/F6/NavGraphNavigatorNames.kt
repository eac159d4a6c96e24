// Navigation Compose's graph navigator under its shrunk name (not served for the JVM): g_2 navigates within the
// graphs of its [provider]'s navigators.
package F6

class g_2(@JvmField val provider: E6.NavigatorProvider)
