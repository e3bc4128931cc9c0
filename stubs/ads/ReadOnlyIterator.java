// Stand-in: the iterator of ads/ReadOnlyStringList (the SDK's, internal): its strings in order, with no removal.
package ads;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator<String> {
    public final Iterator<?> iterator;

    public ReadOnlyIterator(ReadOnlyStringList list) {
        this.iterator = list.delegate.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return (String) iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
