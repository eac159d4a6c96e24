package com.arkivanov.essenty.instancekeeper

// Stands in for Essenty's Android-only InstanceKeeperViewModel (instance-keeper's android artifact, not served for
// the JVM): a ViewModel holding an InstanceKeeperDispatcher, so retained instances outlive configuration changes.

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class InstanceKeeperViewModel : ViewModel() {
    val instanceKeeperDispatcher: InstanceKeeperDispatcher = InstanceKeeperDispatcher()

    override fun onCleared() {
        instanceKeeperDispatcher.destroy()
    }

    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = InstanceKeeperViewModel() as T
    }
}
