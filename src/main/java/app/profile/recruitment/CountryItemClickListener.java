/*
 * Copies the tapped country into the fragment's country field and moves the cursor to the end of
 * that text. The position from the click indexes the stored list directly, so the list must match
 * the adapter's order; a position outside it throws IndexOutOfBoundsException.
 */
package app.profile.recruitment;

import android.view.View;
import android.widget.AdapterView;

import app.binding.RecruitmentProfileBinding;

import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final AddEditRecruitmentProfileFragment fragment;
    public final ArrayList<String> countries;

    public CountryItemClickListener(AddEditRecruitmentProfileFragment fragment, ArrayList<String> arrayList) {
        this.fragment = fragment;
        // The list reference is stored as given, so later changes to it are seen by clicks.
        this.countries = arrayList;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AddEditRecruitmentProfileFragment addEditRecruitmentProfileFragment = this.fragment;
        ArrayList<String> arrayList = this.countries;
        RecruitmentProfileBinding recruitmentProfileBinding = (RecruitmentProfileBinding) addEditRecruitmentProfileFragment.getBinding();
        // A null binding throws NullPointerException here instead of failing later on the field
        // access.
        Objects.requireNonNull(recruitmentProfileBinding);
        recruitmentProfileBinding.countryInput.setText(arrayList.get(i));
        RecruitmentProfileBinding recruitmentProfileBinding2 = (RecruitmentProfileBinding) addEditRecruitmentProfileFragment.getBinding();
        Objects.requireNonNull(recruitmentProfileBinding2);
        // The cursor goes after the last character, e.g. picking "Chile" sets the text and puts
        // the cursor at 5.
        recruitmentProfileBinding2.countryInput.setSelection(arrayList.get(i).length());
    }
}
