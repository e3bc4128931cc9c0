/*
 * Shows the image picked for a new account on the sign-up screen. Each emission is cast to
 * ImageResponse and the target to SignUpFragment. The file name is stored on the fragment, the
 * image at the response's file path is loaded into the placeholder view, and the camera icon is
 * then hidden.
 */
package app.signup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.binding.SignUpBinding;

import com.app.clivi.data.models.response.home.ImageResponse;
import com.app.clivi.ui.auth.signup.SignUpFragment;

import images.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * The part of src/main/java/app/signup/FragmentDataObserver.java that the app builds (that file
 * also holds branches of the chat library, merged into it by the shrinker): type 0, the sign-up
 * screen's observer of the picture chosen on the default-image screen.
 */
public final class FragmentDataObserver implements Observer<Object> {

    public final int type;
    /**
     * Held as Object and cast to SignUpFragment on every change, so it must be a SignUpFragment
     * for the observer to work.
     */
    public final Object target;

    public FragmentDataObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object t) {
        // A target or value of another type throws ClassCastException before the fragment or any
        // view is touched.
        SignUpFragment fragment = (SignUpFragment) this.target;
        ImageResponse imageResponse = (ImageResponse) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String fileName = imageResponse.getFileName();
        // A response without a file name throws here, before the fragment or the image view
        // changes.
        Intrinsics.checkNotNull(fileName);
        fragment.setFileName(fileName);
        AppCompatImageView imageView = ((SignUpBinding) fragment.getBinding()).ivSignUpPlaceholder;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSignUpPlaceholder");
        // Only the file name is null-checked; the file path goes to ImageLoader unchecked.
        ImageLoader.load(imageView, imageResponse.getFilePath());
        View cameraIcon = ((SignUpBinding) fragment.getBinding()).ivCameraIcon;
        Intrinsics.checkNotNullExpressionValue(cameraIcon, "binding.ivCameraIcon");
        // Once a photo is shown, the camera placeholder icon is hidden.
        cameraIcon.setVisibility(View.GONE);
    }
}
