/*
 * Type aliases only: each name stands for the same binding class and adds no code.
 */
package app.binding

/** The store screens' observers name the bindings of the store and detail screens so. */
typealias EmojiStoreBinding = FragmentEmojiStoreBinding

typealias EmojiDetailBinding = FragmentEmojiDetailBinding
