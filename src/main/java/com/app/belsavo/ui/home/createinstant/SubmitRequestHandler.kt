/*
 * Runs after the clip upload succeeds with status 1, building the create-instant request from the
 * screen's fields and sending it through the view model. Each thread row in llInstant is read into
 * a Thread, and the uploaded file name is attached. Other statuses send nothing.
 */
package com.app.clivi.ui.home.createinstant

import androidx.core.view.children
import com.app.clivi.R
import com.app.clivi.data.models.request.instant.CreateInstantRequest
import com.app.clivi.data.models.request.instant.Thread
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.hendraanggrian.widget.SocialEditText
import extensions.getTrimmedText

class SubmitRequestHandler(
    private val fragment: CreateInstantFragment
) : (BaseResponse<UploadFileResponse>?) -> Unit {

    override fun invoke(response: BaseResponse<UploadFileResponse>?) {
        if (response?.status == 1) {
            val threadsList = ArrayList<Thread>()
            // Each child becomes one Thread of its trimmed etThread text and hashtags, kept in
            // layout order.
            CreateInstantFragment.getBinding(fragment).llInstant.children.forEach { child ->
                val editText = child.findViewById<SocialEditText>(R.id.etThread)
                val text = editText.getTrimmedText()
                val hashtags = editText.getHashtags()
                threadsList.add(Thread(text, hashtags))
            }
            // Since rows make the type "thread", createInstant rejects the request if
            // etInstantText is blank.
            fragment.getCreateInstantViewModel().createInstant(
                CreateInstantRequest(
                    type = if (threadsList.isEmpty()) fragment.defaultType else "thread",
                    sourceId = fragment.sourceId,
                    link = fragment.linkUrl,
                    linkTitle = fragment.linkTitle,
                    hasLink = !fragment.linkUrl.isNullOrBlank(),
                    content = CreateInstantFragment.getBinding(fragment).etInstantText.getTrimmedText(),
                    file = response?.data?.fileName!!,
                    hashtags = CreateInstantFragment.getBinding(fragment).etInstantText.getHashtags(),
                    threads = if (threadsList.isNotEmpty()) threadsList else null
                )
            )
        }
    }
}
