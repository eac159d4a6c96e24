/*
 * Maps the integer index fixed at construction to a default value, so one class can act as many
 * different zero-argument factories. Each call runs the when on that index and builds or fetches
 * its value. Indices 0, 14, 15 and 17 throw through error with their message instead of returning
 * a value. Indices 8, 11, 16 and 19 return null.
 */
package app.defaults

import color.ColorValue

import historyroot.HistoryTabConfig
import historyroot.SettingsTabConfig
import historyroot.TasksTabConfig

import homehistory.HomeHistoryConfig

import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.ui.theme.a

import app.pager.ListMarkerFunction

import models.ElementSerializer
import models.EntrySerializer
import models.ItemSerializer
import models.PayloadSerializer
import models.RecordSerializer

import provided.EmptyValue
import provided.ValueHolder

import reactive.CollectorWrapper
import reactive.ReactiveTrigger

import serial.SingletonSerializer

import sizes.SizedFactory

import state.MapState

import tint.Tint
import tint.TintDefaults
import tint.TintLayer
import tint.TintState
import tint.TintStyle

import androidx.compose.ui.Modifier

import widget.WidgetDefaults

class DefaultProvider(private val index: Int) : () -> Any? {
  override fun invoke(): Any? {
    // Nothing is cached, so each call evaluates its branch again and constructs a new object where
    // that branch calls a constructor.
    when (index) {
      // error throws IllegalStateException, so the return never completes and the caller sees the
      // exception.
      0 -> return error("CompositionLocal LocalSavedStateRegistryOwner not present")
      1 -> return SizedFactory.create(24)
      2 -> return Modifier
      3 -> return TintState()
      4 -> return TintLayer(10)
      5 -> {
        val base = ColorValue.Base
        // Dim the base color to 70% of its alpha unless it is the 16L sentinel value.
        val tint = Tint(if (base != 16L) ColorValue.copyWithAlpha(base, ColorValue.alpha(base) * 0.7F) else base)
        // TintStyle gets the unchanged base plus a one-element list with the tint; for example, a
        // base alpha of 1.0 gives the tint an alpha of 0.7.
        return TintStyle(
          base, listOf(tint),
          TintDefaults.radius, 0.15F, Tint.Default
        )
      }
      6 -> return TintLayer(3)
      7 -> return MapState(LinkedHashMap())
      8 -> return null
      9 -> {
        val wrapper = CollectorWrapper(ListMarkerFunction(26))
        // The trigger is built from the wrapper's own source, so the wrapper must exist before the
        // trigger can be assigned.
        wrapper.trigger = ReactiveTrigger.from(wrapper.source)
        return wrapper
      }
      10 -> return SingletonSerializer(
        "com.x.grok.homeandhistory.DefaultGrokHomeAndHistoryPagerComponent.Config.History",
        HomeHistoryConfig, emptyArray<Annotation>()
      )
      11 -> return null
      12 -> return EmptyValue
      13 -> return ValueHolder()
      14 -> return error("No default size")
      15 -> return error("No default context")
      16 -> return null
      17 -> return error("No default glance id")
      18 -> return WidgetDefaults.initial
      19 -> return null
      20 -> return AppIdentityInjector.k()
      21 -> return a()
      22 -> return SingletonSerializer(
        "ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.History",
        HistoryTabConfig, emptyArray<Annotation>()
      )
      23 -> return SingletonSerializer(
        "ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.Settings",
        SettingsTabConfig, emptyArray<Annotation>()
      )
      24 -> return SingletonSerializer(
        "ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.Tasks",
        TasksTabConfig, emptyArray<Annotation>()
      )
      25 -> return ItemSerializer.descriptor
      26 -> return RecordSerializer.descriptor
      27 -> return PayloadSerializer.descriptor
      28 -> return EntrySerializer.descriptor
      else -> return ElementSerializer.descriptor
    }
  }
}
