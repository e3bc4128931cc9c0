// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the search box above the SDK's search results, which app/binding/SearchListBinding holds.
package io.getstream.chat.android.ui.search

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
