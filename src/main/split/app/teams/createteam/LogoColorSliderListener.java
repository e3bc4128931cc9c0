/*
 * Recolours the logo preview whenever one of the colour sliders moves. The listener holds the
 * CreateLogoFragment. On every change it rereads sliderRed, sliderGreen and sliderBlue from that
 * fragment's binding to build one colour, so the result depends on all three slider positions and
 * not just the one that moved. The fragment's two editing flags choose what receives the colour:
 * either the logo's two text views, or the background made of layer 3 and the rectangle, hexagon
 * and circle shapes.
 */
package app.teams.createteam;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import com.app.clivi.ui.teams.createteam.CreateLogoFragment;
import com.google.android.material.slider.Slider;

import com.app.clivi.databinding.FragmentCreateLogoBinding;
import listeners.SliderValueListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Applies the current red, green and blue slider values to whichever part of the logo is being
 * edited.
 */
public final class LogoColorSliderListener implements SliderValueListener {

    /**
     * Every call reads both the editing flags and the binding through this fragment. The binding
     * is fetched again for each view, so it must stay non-null for the whole callback.
     */
    public final CreateLogoFragment fragment;

    public LogoColorSliderListener(CreateLogoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The sliderValue argument is never read. Each channel comes from its own slider, so moving
     * one slider leaves the other two channels as they were.
     */
    @Override
    public final void onValueChanged(Object obj, float sliderValue) {
        // The cast and the slider null check run before either flag is read. An argument that is
        // not a Slider therefore throws ClassCastException even when nothing would be recoloured.
        Slider slider = (Slider) obj;
        CreateLogoFragment createLogoFragment = fragment;
        Intrinsics.checkNotNullParameter(createLogoFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        // Text colour wins when both editing flags are set, because this branch returns before the
        // background check.
        if (createLogoFragment.getEditingTextColor()) {
            // Each getBinding result passes through checkNotNull, so a null binding throws
            // NullPointerException at the first read; the update is not skipped.
            ViewBinding viewBinding = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding);
            TextView textviewregular = ((FragmentCreateLogoBinding) viewBinding).tvLogoText;
            ViewBinding viewBinding3 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding3);
            // Slider floats are truncated to int before Color.rgb, which expects each channel in
            // 0..255; slider values of 255.0, 128.6 and 0 give rgb(255, 128, 0).
            int value = (int) ((FragmentCreateLogoBinding) viewBinding3).sliderRed.getValue();
            ViewBinding viewBinding5 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding5);
            int value2 = (int) ((FragmentCreateLogoBinding) viewBinding5).sliderGreen.getValue();
            ViewBinding viewBinding7 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding7);
            // The primary and secondary text always get the same colour.
            textviewregular.setTextColor(Color.rgb(value, value2, (int) ((FragmentCreateLogoBinding) viewBinding7).sliderBlue.getValue()));
            ViewBinding viewBinding8 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding8);
            // The placeholder text is coloured from a second read of the three sliders, not from
            // value and value2.
            TextView textviewregular2 = ((FragmentCreateLogoBinding) viewBinding8).tvLogoPlaceholder;
            ViewBinding viewBinding10 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding10);
            int value3 = (int) ((FragmentCreateLogoBinding) viewBinding10).sliderRed.getValue();
            ViewBinding viewBinding12 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding12);
            int value4 = (int) ((FragmentCreateLogoBinding) viewBinding12).sliderGreen.getValue();
            ViewBinding viewBinding14 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding14);
            textviewregular2.setTextColor(Color.rgb(value3, value4, (int) ((FragmentCreateLogoBinding) viewBinding14).sliderBlue.getValue()));
            // Without this return, text edits would fall through and could also recolour the
            // background.
            return;
        }
        // When neither flag is set the slider changes nothing on screen.
        if (createLogoFragment.getEditingBackgroundColor()) {
            ViewBinding viewBinding15 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding15);
            // setBackgroundColor gives layer 3 a flat colour background, whatever it showed
            // before.
            AppCompatImageView roundedImageView = ((FragmentCreateLogoBinding) viewBinding15).ivLayer3;
            ViewBinding viewBinding17 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding17);
            int value5 = (int) ((FragmentCreateLogoBinding) viewBinding17).sliderRed.getValue();
            ViewBinding viewBinding19 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding19);
            int value6 = (int) ((FragmentCreateLogoBinding) viewBinding19).sliderGreen.getValue();
            ViewBinding viewBinding21 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding21);
            // Layer 3 takes a plain background colour, while the three shapes below are
            // tinted so that their drawable shapes are kept.
            roundedImageView.setBackgroundColor(Color.rgb(value5, value6, (int) ((FragmentCreateLogoBinding) viewBinding21).sliderBlue.getValue()));
            // The views are updated in this order: layer 3, rectangle, hexagon, circle. If a null
            // binding throws part way through, the views after that point keep their previous
            // colour.
            ViewBinding viewBinding22 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding22);
            // ColorStateList.valueOf builds a list that holds this one colour for every state, so
            // pressed, focused or disabled states all show the same tint.
            View view = ((FragmentCreateLogoBinding) viewBinding22).ivMainBackgroundRect;
            ViewBinding viewBinding24 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding24);
            int value7 = (int) ((FragmentCreateLogoBinding) viewBinding24).sliderRed.getValue();
            ViewBinding viewBinding26 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding26);
            int value8 = (int) ((FragmentCreateLogoBinding) viewBinding26).sliderGreen.getValue();
            ViewBinding viewBinding28 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding28);
            // Applying a tint list as opposed to a background colour keeps each shape's outline
            // and only changes its fill.
            view.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(value7, value8, (int) ((FragmentCreateLogoBinding) viewBinding28).sliderBlue.getValue())));
            ViewBinding viewBinding29 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding29);
            // The hexagon and circle are tinted whether or not they are visible, so a shape shown
            // later already carries the chosen colour.
            View view2 = ((FragmentCreateLogoBinding) viewBinding29).ivMainBackgroundHexagon;
            ViewBinding viewBinding31 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding31);
            int value9 = (int) ((FragmentCreateLogoBinding) viewBinding31).sliderRed.getValue();
            ViewBinding viewBinding33 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding33);
            int value10 = (int) ((FragmentCreateLogoBinding) viewBinding33).sliderGreen.getValue();
            ViewBinding viewBinding35 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding35);
            view2.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(value9, value10, (int) ((FragmentCreateLogoBinding) viewBinding35).sliderBlue.getValue())));
            ViewBinding viewBinding36 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding36);
            View view3 = ((FragmentCreateLogoBinding) viewBinding36).ivMainBackgroundCircle;
            ViewBinding viewBinding38 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding38);
            int value11 = (int) ((FragmentCreateLogoBinding) viewBinding38).sliderRed.getValue();
            ViewBinding viewBinding40 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding40);
            int value12 = (int) ((FragmentCreateLogoBinding) viewBinding40).sliderGreen.getValue();
            ViewBinding viewBinding42 = createLogoFragment.getBinding();
            Intrinsics.checkNotNull(viewBinding42);
            view3.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(value11, value12, (int) ((FragmentCreateLogoBinding) viewBinding42).sliderBlue.getValue())));
        }
    }
}
