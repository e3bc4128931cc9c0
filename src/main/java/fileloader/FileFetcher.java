/*
 * Keeps a File, checked to be non-null when built, and returns it unchanged as the fetched data,
 * so there is nothing to load or cancel.
 */
package fileloader;

import com.bumptech.glide.util.Preconditions;

import fetch.DataFetcher;

import java.io.File;

/**
 * Holds a non-null {@link File}.
 */
public final
class FileFetcher
        implements DataFetcher
{
    public final Object file;

    public FileFetcher(File file)
    {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void cancel() {
        // Do nothing.
    }

    @Override
    public final Object get()
    {
      return file;
    }

  @Override
  public final int getDataSource()
  {
    return 1;
  }

  @Override
  public final Class<File> getDataClass()
  {
    // Reports the runtime class of the stored file, so a File subclass reports its own class
    // rather than File.
    return (Class<File>) file.getClass();
  }
}
