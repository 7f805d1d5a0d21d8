package parameter

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import kotlin.reflect.KClass

/**
 * Koin injection parameters whose lookup by type ([b]) a subclass can change.
 */
open class ParametersHolder(values: List<Any?> = listOf()) : DefinitionParameters(values) {

    /**
     * The one value of exactly this class, or null when there is none; more than one throws
     * DefinitionParameterException.
     */
    @Throws(DefinitionParameterException::class)
    open fun <T : Any> b(clazz: KClass<T>): T? = super.getOrNull(clazz)

    override fun <T : Any> getOrNull(clazz: KClass<T>): T? = b(clazz)
}
