/*
 * Runs a side effect only on success, and returns the same result so calls can be chained.
 */
package com.app.clivi.base.utils.extention

import network.ApiResult

/** Runs [block] with the body of a successful result, and hands the result on unchanged. */
inline fun <T> ApiResult<T>.whenSuccess(block: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) block(data)
    return this
}
