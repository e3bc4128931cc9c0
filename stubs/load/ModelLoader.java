// Stand-in for the image loader's model loader in the shape that fileloader/FileModelLoader
// implements it: it says whether it handles a model and builds the fetcher for it.
package load;

import fetch.DataFetcher;

public interface ModelLoader {
    boolean handles(Object model, Options options);

    DataFetcher buildLoadData(Object model, int width, int height, Options options);
}
