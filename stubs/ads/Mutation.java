// Stand-in: the mutation check of the ads SDK's bundled protobuf lists (internal, no served package
// holds it) that ads/ReadOnlyStringList refuses; no member of it is called.
package ads;

public interface Mutation {
}
