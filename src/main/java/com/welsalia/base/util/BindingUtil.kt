package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Binding 工具
 */
object BindingUtil {

    /**
     * Inflates the binding named by a type argument of [owner]'s class (the nearest superclass
     * declaration with a concrete binding class), through that class's static
     * inflate(LayoutInflater, ViewGroup, boolean). The view is not attached to [container].
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalArgumentException("${owner.javaClass.name} names no binding class in its type arguments")
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static. attachToParent is false, so the caller
        // adds the view.
        return inflate.invoke(null, inflater, container, false) as VB
    }

    private fun findBindingClass(ownerClass: Class<*>): Class<*>? {
        var type: Class<*>? = ownerClass
        while (type != null) {
            // Each level shows only the type arguments its direct superclass declares. Walking up
            // finds the nearest class that names a binding.
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    // Type variables are not Class instances and are passed over, so an abstract
                    // base that declares VB defers to the class above it.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument) && hasInflate(argument)) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        return null
    }

    private fun hasInflate(bindingClass: Class<*>): Boolean = bindingClass.methods.any {
        // A three-parameter static inflate is the form that getMethod then looks up. If the only
        // such method has other parameter types, getMethod throws.
        it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.size == 3
    }
}
