/*
 * Derives a paged response's totals from its total and perPage; the other methods are aliases.
 */
package paging

import com.app.clivi.data.models.response.BaseResponse

/** The totals a paged response reports: its item count, and the pages that make at its page size. */
object ResponsePageInfo {
    @JvmStatic fun totalCount(response: BaseResponse<*>): Int = response.total ?: 0
    @JvmStatic fun getTotalCount(response: BaseResponse<*>): Int = totalCount(response)
    @JvmStatic fun totalPages(response: BaseResponse<*>): Int {
        // A missing perPage means 10 and a value below 1 means 1, so the division below never
        // divides by zero.
        val perPage = (response.perPage ?: 10).coerceAtLeast(1)
        // Rounds up: 25 items at 10 per page give 34 / 10 = 3.
        return (totalCount(response) + perPage - 1) / perPage
    }
    @JvmStatic fun getTotalPages(response: BaseResponse<*>): Int = totalPages(response)
    @JvmStatic fun totalPageCount(response: BaseResponse<*>): Int = totalPages(response)
    @JvmStatic fun getPageCount(response: BaseResponse<*>): Int = totalPages(response)
    @JvmStatic fun totalOf(response: BaseResponse<*>): Int = totalCount(response)
}
