package android.graphics;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Class for decoding images as {@link Bitmap}s or
 * {@link android.graphics.drawable.Drawable}s.
 *
 * <p>Stub declaration; the implementation is provided natively.</p>
 */
public final class ImageDecoder implements AutoCloseable {
    // The stub class is never meant to be initialized.
    static {
        // The condition is the constant true so the throw is not the initializer's last statement
        // that cannot complete normally; a bare throw here would not compile. Any first use of
        // this class that triggers initialization fails, so only the declarations are usable, for
        // compiling against.
        if (true) {
            // Throwing NoClassDefFoundError from a static initializer leaves the class in an
            // erroneous state; every later attempt to initialize it also fails with
            // NoClassDefFoundError rather than retrying this block.
            throw new NoClassDefFoundError();
        }
    }

    /**
     * Choose the size for the Bitmap or Drawable.
     *
     * @param width target width
     * @param height target height
     */
    public native void setTargetSize(int width, int height);

    /**
     * Set the allocator for the decoded result.
     *
     * @param allocator Type of allocator to use.
     */
    public native void setAllocator(int allocator);

    /**
     * Specify the memory policy for the decode.
     */
    public native void setMemorySizePolicy(int policy);

    /**
     * Set the {@link PostProcessor} to add custom processing to the decode.
     */
    public native void setPostProcessor(@Nullable PostProcessor p);

    /**
     * Specify a {@link ColorSpace} for the decoded bitmap.
     */
    public native void setTargetColorSpace(ColorSpace colorSpace);

    /**
     * Create a new Source from a file.
     */
    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull File file);

    /**
     * Create a new Source from a URI.
     */
    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull ContentResolver res,
                                                          @NonNull Uri uri);

    /**
     * Create a new Source from an asset.
     */
    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull AssetManager assets,
                                                          @NonNull String fileName);

    /**
     * Create a new Source from a resource id.
     */
    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull Resources res, int resId);

    /**
     * Create a new Source from a {@link java.nio.ByteBuffer}.
     */
    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull ByteBuffer buffer);

    /**
     * Create a {@link Bitmap} from {@code src}.
     *
     * @param src representation of the stream to decode.
     * @return the decoded bitmap.
     */
    @NonNull
    public static native Bitmap decodeBitmap(@NonNull ImageDecoder$Source src) throws IOException;

    /**
     * Create a {@link Bitmap} from {@code src}.
     *
     * @param src representation of the stream to decode.
     * @param listener for learning about the image and changing any
     *                 default settings on the {@link ImageDecoder}.
     * @return the decoded bitmap.
     */
    @NonNull
    public static native Bitmap decodeBitmap(@NonNull ImageDecoder$Source src,
            @NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

    /**
     * Create a {@link android.graphics.drawable.Drawable} from {@code src}.
     *
     * @param src representation of the stream to decode.
     * @param listener for learning about the image and changing any
     *                 default settings on the {@link ImageDecoder}.
     * @return Drawable for displaying the image.
     */
    @NonNull
    public static native Drawable decodeDrawable(@NonNull ImageDecoder$Source src,
            @NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

    /**
     * Set a listener for the case where only a partial image could be decoded.
     */
    public native void setOnPartialImageListener(@Nullable ImageDecoder$OnPartialImageListener listener);

    /**
     * Specify whether the {@link Bitmap} should have unpremultiplied pixels.
     */
    public native void setUnpremultipliedRequired(boolean unpremultipliedRequired);

    /**
     * Implementing AutoCloseable lets an instance be used in try-with-resources, which calls
     * close() on exit even when the body throws. Like every method here, it has no Java body and
     * is bound natively.
     */
    @Override
    public native void close();
}
