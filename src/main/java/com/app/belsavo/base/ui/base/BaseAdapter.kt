package com.app.clivi.base.ui.base

/** The list adapter with a load-more row that the list screens share. */
typealias BaseAdapter<T> = app.media.BaseListAdapter<T>
