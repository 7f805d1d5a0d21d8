package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import parameter.ParametersHolder
import qualifier.KoinQualifier
import kotlin.reflect.KClass

/**
 * Qualifier, parameters, bundle and owner are optional; clazz and viewModelStore are always
 * required.
 */
class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: KoinQualifier?,
    val parameters: (() -> ParametersHolder)?,
    val bundle: Bundle?,
    val viewModelStore: ViewModelStore,
    val owner: SavedStateRegistryOwner?
)
