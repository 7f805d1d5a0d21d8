/*
 * Radio option with an id and a title, compared by value.
 */
package app.model

class RadioItem(val id: Int, val title: String) {
    /**
     * Always the boxed id, so it adds nothing beyond id to equality.
     */
    val value: Any = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal items get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "RadioItem(id=$id, title=$title, value=$value)"
    }
}
