package binding

/** The post row (list_item_home_post) as the post details screen names its binding. */
typealias PostItemBinding = app.binding.CommentInputBinding
