package c

// The app graph under its shrunk name: d_2 = app.di.AppComponent; d its chart WebView pool's provider.

import app.di.AppComponent
import charthost.ChartHost
import javax.inject.Provider

typealias d_2 = AppComponent

val AppComponent.d: Provider<ChartHost> get() = chartHostProvider
