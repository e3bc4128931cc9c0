/*
 * Text becomes tappable only once a hashtag or link listener is set, and only #hashtags and web
 * links are spanned; socialview's view also colours and links @mentions, which this stub leaves as
 * plain text.
 */
package com.hendraanggrian.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for socialview's SocialTextView (no served package): a text view whose #hashtags and
 * links are tappable; a tap hands the tag (without '#') or the link to the listener set for it.
 */
public class SocialTextView extends AppCompatTextView {

    static final Pattern HASHTAG = Pattern.compile("#\\w+");

    private Function2<? super TextView, ? super String, Unit> onHashtagClickListener;

    private Function2<? super TextView, ? super String, Unit> onHyperlinkClickListener;

    public SocialTextView(Context context) {
        this(context, null);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hashtags of the text, without their '#'. */
    public java.util.List<String> getHashtags() {
        return hashtagsOf(getText());
    }

    static java.util.List<String> hashtagsOf(CharSequence text) {
        java.util.List<String> tags = new java.util.ArrayList<>();
        if (text == null) {
            return tags;
        }
        Matcher matcher = HASHTAG.matcher(text);
        while (matcher.find()) {
            String tag = matcher.group().substring(1);
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }

    public Function2<? super TextView, ? super String, Unit> getOnHashtagClickListener() {
        return onHashtagClickListener;
    }

    public void setOnHashtagClickListener(Function2<? super TextView, ? super String, Unit> listener) {
        onHashtagClickListener = listener;
        setText(getText().toString());
    }

    public Function2<? super TextView, ? super String, Unit> getOnHyperlinkClickListener() {
        return onHyperlinkClickListener;
    }

    public void setOnHyperlinkClickListener(Function2<? super TextView, ? super String, Unit> listener) {
        onHyperlinkClickListener = listener;
        setText(getText().toString());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Also runs from TextView's constructor, before any listener is set.
        if (text == null || text.length() == 0
                || (onHashtagClickListener == null && onHyperlinkClickListener == null)) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (onHashtagClickListener != null) {
            Matcher matcher = HASHTAG.matcher(text);
            while (matcher.find()) {
                String tag = matcher.group().substring(1);
                spannable.setSpan(new TapSpan(onHashtagClickListener, tag),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (onHyperlinkClickListener != null) {
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                spannable.setSpan(new TapSpan(onHyperlinkClickListener, matcher.group()),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The spannable text goes in first: on plain text, setMovementMethod sets the text again.
        super.setText(spannable, BufferType.SPANNABLE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final class TapSpan extends ClickableSpan {
        private final Function2<? super TextView, ? super String, Unit> listener;
        private final String value;

        TapSpan(Function2<? super TextView, ? super String, Unit> listener, String value) {
            this.listener = listener;
            this.value = value;
        }

        @Override
        public void onClick(@NonNull View widget) {
            listener.invoke(SocialTextView.this, value);
        }
    }
}
