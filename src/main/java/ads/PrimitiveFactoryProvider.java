/*
 * Reports Marker as its primitive class and returns a new, empty PrimitiveImpl from every create
 * call, ignoring the bundle it is given.
 */
package ads;

import java.util.logging.Logger;

/** Supplies {@link Marker} primitives. */
public final class PrimitiveFactoryProvider implements PrimitiveFactory {

  static {
    Logger.getLogger(PrimitiveFactoryProvider.class.getName());
  }

  @Override
  public final Class<Marker> getPrimitiveClass() {
    return Marker.class;
  }

  @Override
  public final Object create(PrimitiveBundle keyTemplate) {
    return new PrimitiveImpl();
  }

  /** Empty {@link Marker} implementation. */
  public static final class PrimitiveImpl implements Marker {
  }

}
