package app.binding

/** A reshared poll's row (list_item_home_pole) is the feed's poll row. */
typealias PollItemBinding = PollOptionsBinding
