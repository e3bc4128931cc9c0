/*
 * On status 1, appends the returned items to the fragment's items list, adding to what is already
 * there.
 */
package com.app.clivi.ui.home.createinstant

import com.app.clivi.data.models.response.BaseResponse

class ItemsLoadedHandler(
    private val fragment: CreateInstantFragment
) : (BaseResponse<List<Any>>?) -> Unit {

    override fun invoke(response: BaseResponse<List<Any>>?) {
        if (response?.status == 1) {
            // Null data adds nothing.
            response?.data?.let { items -> fragment.items.addAll(items) }
        }
    }
}
