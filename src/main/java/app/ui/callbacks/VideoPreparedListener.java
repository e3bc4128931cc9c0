package app.ui.callbacks;

import android.media.MediaPlayer;

import com.app.clivi.ui.auth.signin.SignInFragment;

import app.binding.SignInBinding;

/**
 * Fades the sign-in background video in once it is ready, then starts the fade-out coroutine on
 * the fragment's scope.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SignInFragment fragment;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SignInFragment signInFragment = this.fragment;
        int i = SignInFragment.NONE;
        ew.m_2.f(signInFragment, "this$0");
        a4.a_2 v = signInFragment.binding;
        ew.m_2.c(v);
        ((SignInBinding) v).videoView.animate().alpha(1.0f);
        ug.b_2.v(a6.a_2.B(signInFragment), null, 0, new FadeOutCoroutine(signInFragment, null), 3);
        // Looping is set after preparation so the background video restarts instead of stopping at
        // the end.
        mediaPlayer.setLooping(true);
    }

    public VideoPreparedListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
