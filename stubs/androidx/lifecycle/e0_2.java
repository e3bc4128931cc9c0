// Stand-in for lifecycle-livedata's MediatorLiveData under the shrunk name and members (j: setValue,
// m: removeSource) that the chat SDK's message list observers use.
package androidx.lifecycle;

public class e0_2<T> extends MediatorLiveData<T> {

    public void j(T value) {
        setValue(value);
    }

    public void m(LiveData<?> source) {
        removeSource(source);
    }
}
