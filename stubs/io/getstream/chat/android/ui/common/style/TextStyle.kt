// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): a text style of
// the SDK's views, which app/player/MessageListHeaderStyle holds for the header's texts (no caller
// reads one).
package io.getstream.chat.android.ui.common.style

/**
 * Holds no size, color or font.
 */
class TextStyle
