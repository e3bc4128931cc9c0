// Stand-in: the ads SDK's loader that loads nothing (internal, no served package holds it), built by
// ads/NoOpAdListener: it keeps the builder, whose listener it reads.
package ads;

public final class NoOpAdLoader implements AdLoaderBinder {
    public final NoOpAdListener builder;

    public NoOpAdLoader(NoOpAdListener builder) {
        this.builder = builder;
    }
}
