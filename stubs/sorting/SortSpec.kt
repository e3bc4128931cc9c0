// Stand-in for the Stream chat SDK 5.x (not served by any registry): a query's sort (QuerySort), the
// fields to sort by, each ascending (1) or descending (-1), in the order given. A stored sort reads back as
// its subclass sn.SortBuilder (androidx/lifecycle/f0_2.parseSortSpec).
package sorting

open class SortSpec<T>(open val fields: List<Pair<String, Int>> = emptyList()) {
    /** The form the API and the stored channel query take: [{"field": name, "direction": 1 or -1}, ...] */
    fun toDto(): List<Map<String, Any>> = fields.map { (field, direction) -> mapOf("field" to field, "direction" to direction) }
}
