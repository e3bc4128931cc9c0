/*
 * Recolours the logo preview on CreateLogoFragment from its red, green and blue sliders whenever a
 * slider value changes. The fragment's editingTextColor and editingBackgroundColor flags pick the
 * target. With the first flag set, the primary and secondary text take the colour. Otherwise, with
 * the second set, the logo image and three shapes do. The listener only reads the fragment's
 * binding and flags and never writes them.
 */
package app.teams.createteam;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.app.clivi.ui.teams.createteam.CreateLogoFragment;
import com.google.android.material.slider.Slider;

import databinding.CreateLogoBinding;
import listeners.SliderValueListener;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBinding;

public final class LogoColorSliderListener implements SliderValueListener {

    /**
     * Supplies the binding, the sliders and the two editing flags that choose what gets
     * recoloured.
     */
    public final CreateLogoFragment fragment;

    public LogoColorSliderListener(CreateLogoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(Object obj, float sliderValue) {
        Slider slider = (Slider) obj;
        CreateLogoFragment createLogoFragment = fragment;
        int classInit = CreateLogoFragment.clinitTrigger;
        Intrinsics.checkNotNullParameter(createLogoFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        // Text colour wins: if both flags are true only the text changes, and if neither is true
        // the call does nothing.
        if (createLogoFragment.editingTextColor) {
            ViewBinding viewBinding = createLogoFragment.binding;
            // Throws NullPointerException when the binding has been cleared, for example if a
            // change arrives after the view is destroyed.
            Intrinsics.checkNotNull(viewBinding);
            TextView textviewregular = ((CreateLogoBinding) viewBinding).primaryText;
            ViewBinding viewBinding3 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding3);
            // The float is truncated toward zero, so a slider at 127.9 adds 127 to its channel.
            int value = (int) ((CreateLogoBinding) viewBinding3).redSlider.getValue();
            ViewBinding viewBinding5 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding5);
            int value2 = (int) ((CreateLogoBinding) viewBinding5).greenSlider.getValue();
            ViewBinding viewBinding7 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding7);
            // Color.rgb expects each channel in 0..255; red 255, green 128, blue 0 gives opaque
            // 0xFFFF8000.
            textviewregular.setTextColor(Color.rgb(value, value2, (int) ((CreateLogoBinding) viewBinding7).blueSlider.getValue()));
            ViewBinding viewBinding8 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding8);
            TextView textviewregular2 = ((CreateLogoBinding) viewBinding8).secondaryText;
            ViewBinding viewBinding10 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding10);
            int value3 = (int) ((CreateLogoBinding) viewBinding10).redSlider.getValue();
            ViewBinding viewBinding12 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding12);
            int value4 = (int) ((CreateLogoBinding) viewBinding12).greenSlider.getValue();
            ViewBinding viewBinding14 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding14);
            // The secondary text gets the same colour as the primary text, so the two stay
            // matched.
            textviewregular2.setTextColor(Color.rgb(value3, value4, (int) ((CreateLogoBinding) viewBinding14).blueSlider.getValue()));
            return;
        }
        // Reached only when text editing is off; this branch paints the logo background and its
        // shapes.
        if (createLogoFragment.editingBackgroundColor) {
            ViewBinding viewBinding15 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding15);
            RoundedImageView roundedImageView = ((CreateLogoBinding) viewBinding15).logoImage;
            ViewBinding viewBinding17 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding17);
            int value5 = (int) ((CreateLogoBinding) viewBinding17).redSlider.getValue();
            ViewBinding viewBinding19 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding19);
            int value6 = (int) ((CreateLogoBinding) viewBinding19).greenSlider.getValue();
            ViewBinding viewBinding21 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding21);
            // The logo image gets a flat background colour, replacing whatever background it had.
            roundedImageView.setBackgroundColor(Color.rgb(value5, value6, (int) ((CreateLogoBinding) viewBinding21).blueSlider.getValue()));
            ViewBinding viewBinding22 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding22);
            View view = ((CreateLogoBinding) viewBinding22).primaryShape;
            ViewBinding viewBinding24 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding24);
            int value7 = (int) ((CreateLogoBinding) viewBinding24).redSlider.getValue();
            ViewBinding viewBinding26 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding26);
            int value8 = (int) ((CreateLogoBinding) viewBinding26).greenSlider.getValue();
            ViewBinding viewBinding28 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding28);
            // The shapes are tinted rather than given a new background, so their drawable outline
            // stays and only its colour changes; valueOf applies one colour to every state.
            view.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(value7, value8, (int) ((CreateLogoBinding) viewBinding28).blueSlider.getValue())));
            ViewBinding viewBinding29 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding29);
            View view2 = ((CreateLogoBinding) viewBinding29).secondaryShape;
            ViewBinding viewBinding31 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding31);
            int value9 = (int) ((CreateLogoBinding) viewBinding31).redSlider.getValue();
            ViewBinding viewBinding33 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding33);
            int value10 = (int) ((CreateLogoBinding) viewBinding33).greenSlider.getValue();
            ViewBinding viewBinding35 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding35);
            view2.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(value9, value10, (int) ((CreateLogoBinding) viewBinding35).blueSlider.getValue())));
            ViewBinding viewBinding36 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding36);
            View view3 = ((CreateLogoBinding) viewBinding36).accentShape;
            ViewBinding viewBinding38 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding38);
            int value11 = (int) ((CreateLogoBinding) viewBinding38).redSlider.getValue();
            ViewBinding viewBinding40 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding40);
            int value12 = (int) ((CreateLogoBinding) viewBinding40).greenSlider.getValue();
            ViewBinding viewBinding42 = createLogoFragment.binding;
            Intrinsics.checkNotNull(viewBinding42);
            // The accent shape takes the same colour as the other shapes, so all four background
            // views end up one colour.
            view3.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(value11, value12, (int) ((CreateLogoBinding) viewBinding42).blueSlider.getValue())));
        }
    }
}
