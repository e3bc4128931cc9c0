// Stand-in: the ads SDK's parser (internal, no served package holds it) that ads/MiscUtils keeps one
// of; no member of it is called.
package ads;

public final class Parser {
}
