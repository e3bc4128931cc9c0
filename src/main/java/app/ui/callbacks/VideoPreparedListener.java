/*
 * When the sign-in video is prepared, fades its view in, starts the fade-out coroutine in the
 * fragment's lifecycle scope, and sets the player to loop.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.clivi.ui.auth.signin.SignInFragment;

import app.binding.SignInBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SignInFragment fragment;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SignInFragment signInFragment = this.fragment;
        ((SignInBinding) signInFragment.getBinding()).videoLogin.animate().alpha(1.0f);
        // Launched in the lifecycle scope, so the coroutine is cancelled when the fragment's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signInFragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> FadeOutCoroutineKt.fadeOutCoroutine(signInFragment, continuation));
        mediaPlayer.setLooping(true);
    }

    public VideoPreparedListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
