// Stand-in: the EBML reader interface of a media SDK (package-private in the served player, so not
// reachable); media/ebml/EbmlReader implements it and calls none of its members.
package media.ebml;

public interface ElementSink {
}
