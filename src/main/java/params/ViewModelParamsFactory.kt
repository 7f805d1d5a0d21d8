package params

import android.content.Context
import android.os.Bundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters of the list view models: the page's arguments first, then its context.
 */
object ViewModelParamsFactory {

    /**
     * Parameters are read by position, so the bundle must stay first and the context second;
     * either may be null.
     */
    fun create(bundle: Bundle?, context: Context?): DefinitionParameters = parametersOf(bundle, context)
}
