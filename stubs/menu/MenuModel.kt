// Stand-in for AppCompat's menu (not served for the JVM), the menu an action mode fills (app/core/ComponentHost.kt).
package menu

interface MenuModel
