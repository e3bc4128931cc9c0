// Stand-in: the ads SDK's marker of a Dagger factory class (internal, no served package holds it) that
// ads/ServiceFactory implements; it has no members.
package ads;

public interface InstanceFactory {
}
