/*
 * Immutable record of a blocked number with its normalized and comparison forms.
 */
package app.model

data class BlockedNumber(
    val id: Long,
    val number: String,
    val normalizedNumber: String,
    val numberToCompare: String,
)
