package binding

/** The list observer names the emoji list screen's binding so. */
typealias EmojiListBinding = app.binding.FragmentEmojiListBinding
