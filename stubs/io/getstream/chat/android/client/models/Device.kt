// Stand-in for the Stream chat SDK 5.x (not served by any registry): a push device and its provider.
package io.getstream.chat.android.client.models

data class Device(val token: String, val pushProvider: PushProvider, val providerName: String? = null)

enum class PushProvider(val key: String) { FIREBASE("firebase"), HUAWEI("huawei"), UNKNOWN("unknown") }
