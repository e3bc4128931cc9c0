/*
 * Runs one of several actions chosen by kind against a captured target. Kind 1 renders a
 * share-post fragment's container into an image, saves it under the app's external pictures folder
 * and launches a share intent. Kind 2 invokes a function object. Any value other than 0, 1 or 2
 * calls B() on a DashMediaSource. Every throwable leaves run() through sneakyThrow, so callers see
 * the original exception type even though Runnable.run declares none.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import com.app.clivi.R;
import com.app.clivi.ui.home.addpost.SharePostFragment;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adapters.PostFrameAdapter;
import binding.SharePostBinding;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run(), so target must have the type that the chosen branch
     * casts it to.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        ((EmptyCallback) this.target).getClass();
                        throw null;
                    }
                case 1:
                    {
                        // Captures the post view, saves it as a file and shares it as an image.
                        SharePostFragment fragment = (SharePostFragment) this.target;
                        int startIndex = SharePostFragment.START_INDEX;
                        ew.m_2.f(fragment, "this$0");
                        Activity activity = fragment.P1();
                        View rootView;
                        Window window;
                        View decorView;
                        // A missing activity, window or decor view leaves rootView null. The root
                        // view is used only for its size, to scale the capture.
                        if (activity != null && (window = activity.getWindow()) != null
                                && (decorView = window.getDecorView()) != null) {
                            rootView = decorView.getRootView();
                        } else {
                            rootView = null;
                        }
                        ew.m_2.c(rootView);
                        Paint paint = new Paint(1);
                        a4.a_2 widthBinding = fragment.binding;
                        ew.m_2.c(widthBinding);
                        int containerWidth = ((SharePostBinding) widthBinding).postContainer.getWidth();
                        a4.a_2 heightBinding = fragment.binding;
                        ew.m_2.c(heightBinding);
                        // The bitmap matches the container's current size, so the container must
                        // already be laid out. A zero width or height makes Bitmap.createBitmap
                        // throw IllegalArgumentException.
                        Bitmap bitmap = Bitmap.createBitmap(containerWidth,
                                ((SharePostBinding) heightBinding).postContainer.getHeight(), Bitmap.Config.ARGB_8888);
                        paint.setFilterBitmap(true);
                        Canvas canvas = new Canvas(bitmap);
                        a4.a_2 drawBinding = fragment.binding;
                        ew.m_2.c(drawBinding);
                        ((SharePostBinding) drawBinding).postContainer.draw(canvas);
                        ew.m_2.e(bitmap, "screenshot");
                        int viewWidth = rootView.getWidth();
                        int viewHeight = rootView.getHeight();
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        Matrix matrix = new Matrix();
                        // Each axis is scaled on its own to the root view's size, so the aspect
                        // ratio can change. Example: a 1080x1350 container under a 1080x2340 root
                        // gives factors 1.0 and about 1.733, which produces a 1080x2340 image.
                        matrix.postScale((float) viewWidth / bitmapWidth, (float) viewHeight / bitmapHeight);
                        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
                        // The unscaled bitmap is recycled once the scaled copy exists and must not
                        // be touched after this point.
                        bitmap.recycle();
                        if (scaledBitmap != null) {
                            Context mContext = fragment.H2();
                            // The name is built as app_name + "_IMG_" + a timestamp + ".jpg". The
                            // timestamp resolves to seconds, so two captures within one second map
                            // to the same path.
                            String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                            String imageName = mContext.getString(R.string.app_name) + "_IMG_" + fileName + ".jpg";
                            // The app-specific pictures directory needs no media permission to
                            // write, and it is removed with the app.
                            File externalFilesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            String separator = File.separator;
                            String filePath = externalFilesDir + separator + imageName;
                            ew.m_2.f(filePath, "filePath");
                            // A nonzero result from z1.a_2.a for READ_EXTERNAL_STORAGE aborts the
                            // whole action with an exception before any file is created. The same
                            // check repeats against the host activity below.
                            if (z1.a_2.a(mContext, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                                throw new Exception();
                            }
                            File file = new File(filePath);
                            file.createNewFile();
                            androidx.fragment.app.t_2 hostActivity = fragment.P1();
                            File savedFile;
                            // With no host activity nothing is written and savedFile stays null.
                            if (hostActivity == null) {
                                savedFile = null;
                            } else {
                                String absolutePath = file.getAbsolutePath();
                                ew.m_2.e(absolutePath, "file.absolutePath");
                                if (z1.a_2.a(hostActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                                    throw new Exception();
                                }
                                savedFile = new File(absolutePath);
                                savedFile.createNewFile();
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // PNG is lossless, so the quality value 0 is ignored and the full
                                // image is kept.
                                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                ew.m_2.e(byteArray, "byteArrayOutputStream.toByteArray()");
                                // The whole PNG is buffered in memory first and then written to
                                // the file in one call.
                                FileOutputStream fos = new FileOutputStream(savedFile);
                                fos.write(byteArray);
                                fos.flush();
                                fos.close();
                            }
                            Boolean bool;
                            if (savedFile == null) {
                                bool = null;
                            } else {
                                bool = savedFile.exists();
                            }
                            ew.m_2.c(bool);
                            // The adapter update and the share run only when the written file
                            // exists.
                            if (bool) {
                                PostFrameAdapter postFrameAdapter = fragment.sharePostAdapter;
                                if (postFrameAdapter != null) {
                                    postFrameAdapter.showCheckboxes = true;
                                }
                                if (postFrameAdapter != null) {
                                    postFrameAdapter.j();
                                }
                                String savedPath = savedFile.getAbsolutePath();
                                ew.m_2.e(savedPath, "file.absolutePath");
                                Intent intent = new Intent("android.intent.action.SEND").setType("image/*");
                                ew.m_2.e(intent, "Intent(Intent.ACTION_SEND).setType(\"image/*\")");
                                // The shared image is decoded again from the saved file rather
                                // than taken from scaledBitmap.
                                Bitmap savedBitmap = BitmapFactory.decodeFile(savedPath);
                                ew.m_2.e(savedBitmap, "decodeFile(absolutePath)");
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                // insertImage adds the bitmap to the shared MediaStore under the
                                // title "tempimage" and returns its content URI as a string.
                                // Uri.parse turns that string into the STREAM extra.
                                intent.putExtra("android.intent.extra.STREAM",
                                        Uri.parse(MediaStore.Images.Media.insertImage(fragment.J2().getContentResolver(),
                                        savedBitmap, "tempimage", null)));
                                // The intent goes through fragment.activityLauncher.a instead of
                                // startActivity.
                                fragment.activityLauncher.a(intent);
                            }
                        }
                        return;
                    }
                case 2:
                    {
                        dw.a_2 function = (dw.a_2) this.target;
                        ew.m_2.f(function, "$tmp0");
                        // Calls the captured function with no arguments and discards its result.
                        function.invoke();
                        return;
                    }
                default:
                    {
                        DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                        int m0 = DashMediaSource.m0;
                        // The read of m0 does not affect the call; B() is the only action of this
                        // branch.
                        dashMediaSource.B();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Catches everything from every branch and rethrows the same object, so checked
            // exceptions from the file I/O escape run() unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
