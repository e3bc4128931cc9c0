// Stand-in for the image loader's load options that ModelLoader passes on (fileloader/ reads none).
package load;

public final class Options {
}
