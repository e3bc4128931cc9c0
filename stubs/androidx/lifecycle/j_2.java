// Stand-in for the live data that a flow becomes (lifecycle-livedata-ktx's asLiveData) under the
// shrunk name that the chat SDK's message list observers take it by; only its type is named.
package androidx.lifecycle;

public class j_2<T> extends MediatorLiveData<T> {
}
