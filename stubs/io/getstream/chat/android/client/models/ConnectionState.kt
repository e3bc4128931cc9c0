// Stand-in for the Stream chat SDK 5.x (not served by any registry): the client's connection state.
package io.getstream.chat.android.client.models

enum class ConnectionState { CONNECTED, CONNECTING, OFFLINE }
