package app.chat.header

import app.binding.CreateTeamBinding
import app.media.BaseListAdapter
import com.google.android.material.textfield.TextInputEditText

/** Drops the loading row of a list page that has arrived. */
internal fun BaseListAdapter<*>.removeLoading() = removeLoadMore()

/** The create-team screen's game search field, which takes the focus back when the suggestions arrive. */
internal val CreateTeamBinding.inputField: TextInputEditText
    get() = edtSearchText
