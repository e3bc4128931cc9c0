/*
 * Model loader that accepts every model and wraps it in a FileFetcher, ignoring the requested
 * width, height and options.
 */
package fileloader;

import load.ModelLoader;
import load.Options;

import fetch.DataFetcher;

import java.io.File;

/**
 * Accepts every {@link File} model and wraps it in a {@link FileFetcher}.
 */
public final
class FileModelLoader
        implements ModelLoader
{

    @Override
    public final boolean handles(Object model, Options options)
    {
        return true;
    }

    @Override
    public final DataFetcher buildLoadData(Object model,
                                       int width,
                                       int height,
                                       Options options)
    {
        // handles returns true for any model, so a model that is not a File makes this cast throw
        // ClassCastException.
        return new FileFetcher((File) model);
    }
}
