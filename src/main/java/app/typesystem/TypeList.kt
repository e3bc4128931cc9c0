/*
 * Growable list of TypeArgument that also serves as a TypeContainer. Every override only calls the
 * ArrayList version, so lookup and removal go by equals exactly as ArrayList does.
 */
package app.typesystem

class TypeList(initialCapacity: Int) : ArrayList<TypeArgument>(initialCapacity), TypeContainer {

  public override operator fun contains(o: TypeArgument): Boolean {
    return super.contains(o);
  }

  public override fun indexOf(o: TypeArgument): Int {
    return super.indexOf(o);
  }

  public override fun lastIndexOf(o: TypeArgument): Int {
    return super.lastIndexOf(o);
  }

  override fun remove(o: TypeArgument): Boolean {
    return super.remove(o);
  }

  override val size: Int get() = super.size
}
