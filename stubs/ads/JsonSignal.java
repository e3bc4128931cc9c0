// Stand-in: a signal of the ads SDK that writes itself into the request json (internal, no served
// package holds it) that ads/PiiDataWriter implements.
package ads;

public interface JsonSignal {
    void writeTo(Object json);
}
