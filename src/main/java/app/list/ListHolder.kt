package app.list

import android.widget.ListView

/** A row of a list view's adapter, holding the list it belongs to; a tap on the row is the list's item click. */
open class ListHolder(@JvmField val listView: ListView)
