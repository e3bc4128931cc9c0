/*
 * Read-only view over another StringList. Reads, size and raw access go straight to the delegate,
 * so changes made through the delegate show here. Iteration uses read-only iterators over this
 * view.
 */
package ads;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only collection of strings.
 */
public final class ReadOnlyStringList extends AbstractList
    implements StringList, RandomAccess {

  public final StringList delegate;

  public ReadOnlyStringList(StringList underlying) {
    this.delegate = underlying;
  }

  @Override
  public void disallowMutation(Mutation mutationChecker) {
    // Always throws, whatever checker is passed.
    throw new UnsupportedOperationException();
  }

  @Override
  public Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public Object get(int index) {
    // Each element is cast to String, so a non-string in the delegate throws ClassCastException
    // here.
    return (String) delegate.get(index);
  }

  @Override
  public ListIterator<String> listIterator(int index) {
    return new ReadOnlyListIterator(this, index);
  }

  @Override
  public Iterator<String> iterator() {
    return new ReadOnlyIterator(this);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public List<?> getRawList() {
    return delegate.getRawList();
  }

  @Override
  public StringList asRawList() {
    // Returns this view itself, not the delegate.
    return this;
  }
}
