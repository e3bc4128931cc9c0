// Stand-in: the ads SDK's name for javax.inject's Provider (its bundled Dagger), which it extends.
package ads;

public interface Provider<T> extends javax.inject.Provider<T> {
}
