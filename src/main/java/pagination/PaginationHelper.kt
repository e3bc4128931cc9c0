/*
 * Gives many names to two values. Every page method returns page unchanged and ignores the
 * response, and every count method comes from loadedCount.
 */
package pagination

import com.app.clivi.data.models.response.BaseResponse

/**
 * Where a paged list stands after a response: the page just loaded, or the number of items loaded so
 * far (that page times the page size the server reports). Compared with ResponsePageInfo's totals to
 * decide whether another page may be asked for.
 */
object PaginationHelper {
    @JvmStatic fun currentPage(response: BaseResponse<*>, page: Int): Int = page
    @JvmStatic fun getCurrentPage(response: BaseResponse<*>, page: Int): Int = page
    @JvmStatic fun pageIndex(response: BaseResponse<*>, page: Int): Int = page
    @JvmStatic fun pageOf(response: BaseResponse<*>, page: Int): Int = page
    @JvmStatic fun nextPage(response: BaseResponse<*>, page: Int): Int = page
    @JvmStatic fun getNextPage(response: BaseResponse<*>, page: Int): Int = page
    /**
     * A missing perPage counts as 10, so page 3 gives 30. At perPage 20 it gives 60, and a perPage
     * of 0 gives 0.
     */
    @JvmStatic fun loadedCount(response: BaseResponse<*>, page: Int): Int = page * (response.perPage ?: 10)
    @JvmStatic fun currentCount(response: BaseResponse<*>, page: Int): Int = loadedCount(response, page)
    @JvmStatic fun countOf(response: BaseResponse<*>, page: Int): Int = loadedCount(response, page)
}
