// Stand-in for the image loader's data fetcher in the shape that fileloader/FileFetcher implements
// it (glide's own DataFetcher loads through a callback; this one hands its data back from get()).
package fetch;

public interface DataFetcher {
    void cancel();

    Object get();

    int getDataSource();

    Class<?> getDataClass();
}
