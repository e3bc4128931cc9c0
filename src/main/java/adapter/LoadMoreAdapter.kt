package adapter

import app.media.BaseListAdapter

/** A list adapter with a load-more row: the project's [BaseListAdapter]. */
typealias LoadMoreAdapter = BaseListAdapter<Any?>
