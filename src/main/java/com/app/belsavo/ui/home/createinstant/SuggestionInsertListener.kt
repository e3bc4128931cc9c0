/*
 * Replaces the query typed just before the cursor in the fragment's edit text with the picked
 * suggestion, then puts the cursor at the end and dismisses the popup.
 */
package com.app.clivi.ui.home.createinstant

import app.feed.emoji.MenuDialogs

class SuggestionInsertListener(private val fragment : CreateInstantFragment) : MenuDialogs.OnOptionSelectedListener {

    override fun onSelected(position: Int, text: String) {

        fragment.socialEditText?.let  {

            val selectionIndex = it.selectionStart

            // Cursor 10 with a query of length 4 gives 6, so characters 6 to 9 are replaced.
            val prefixIndex = selectionIndex - fragment.searchQuery.length

            if(prefixIndex > 0) {
                // Detached so that setText does not re-run the watcher.
                it.removeTextChangedListener(fragment.textWatcher)
                val newText = it.text.toString().replaceRange(prefixIndex, selectionIndex, text)
                it.setText(newText)
                it.setSelection(it.text.toString().length)

                it.addTextChangedListener(fragment.textWatcher)
                fragment.suggestionPopup?.dismiss()
            }

        }

    }

}
