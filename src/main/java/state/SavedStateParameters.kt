/*
 * Extends Koin definition parameters with a SavedStateHandle: a lookup by that type returns the
 * held handle, and other types come from the positional values.
 */
package state

import androidx.lifecycle.SavedStateHandle
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import kotlin.reflect.KClass

class SavedStateParameters(
    val state: SavedStateHandle,
    values: List<Any?>
) : DefinitionParameters(values) {

    // 按类型取参数：SavedStateHandle 直接返回 state，其余类型交给父类查找
    @Throws(DefinitionParameterException::class)
    override fun <T : Any> getOrNull(clazz: KClass<T>): T? {
        return if (clazz == SavedStateHandle::class) {
            // The unchecked cast holds because `clazz` is exactly `SavedStateHandle`.
            state as T
        } else super.getOrNull(clazz)
    }

}
