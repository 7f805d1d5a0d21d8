package qualifier

/**
 * Names one of several Koin definitions of the same type.
 */
typealias KoinQualifier = org.koin.core.qualifier.Qualifier
