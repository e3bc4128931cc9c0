// Stand-in for an ad SDK key (internal; no served package holds it) that androidx/lifecycle/f0_2 hands to a
// consumer; no member of it is called.
package ads;

public class Key {
}
