package state

import androidx.lifecycle.SavedStateHandle
import org.koin.core.error.DefinitionParameterException
import parameter.ParametersHolder as a_2
import kotlin.reflect.KClass

class SavedStateParameters(
    val state: SavedStateHandle,
    values: List<Any?>
) : a_2(values) {

    // 按类型取参数：SavedStateHandle 直接返回 state，其余类型交给父类查找
    @Throws(DefinitionParameterException::class)
    override fun <T : Any> b(clazz: KClass<T>): T? {
        // Only an exact SavedStateHandle class match returns state; every other requested type,
        // including supertypes, goes to the parent lookup.
        return if (clazz == SavedStateHandle::class) {
            state as T
        } else super.b(clazz)
    }

}
