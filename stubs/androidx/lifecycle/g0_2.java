// Stand-in for lifecycle-livedata's MutableLiveData under the shrunk name and member (j: setValue)
// that the chat SDK's message list callbacks use.
package androidx.lifecycle;

public class g0_2<T> extends MutableLiveData<T> {

    public void j(T value) {
        setValue(value);
    }
}
