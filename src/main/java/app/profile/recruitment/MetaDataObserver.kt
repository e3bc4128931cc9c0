/*
 * Reacts to a metadata API result by copying the designations, recruitment languages and hours
 * from the first metadata entry into the edit-profile fragment's lists. Results go through the
 * shared view-state handler, which gets the fragment's main view; only the success callback is
 * given here.
 */
package app.profile.recruitment

import androidx.lifecycle.Observer
import app.belsavo.viewstate.ViewStateHandler
import network.ApiResult
import com.app.clivi.data.models.response.metadata.MetaData
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment

class MetaDataObserver<T>(val fragment: AddEditRecruitmentProfileFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        t?.let {
            ViewStateHandler.handleViewState(
                viewState = t as ApiResult<*>?,
                view = fragment.binding!!.cvEditRecruitmentProfileMain,
                dialog = null,
                onSuccess = { response ->
                    if (response != null) {
                        // A null status counts as not successful, so nothing is copied.
                        if (response.status?.equals(1) == true) {

                            val designations: List<String>? = (response.data as List<MetaData>?)?.get(0)?.designation
                            // Each list is replaced only when its field is non-null, so a null
                            // field keeps the fragment's earlier contents; clear then addAll keeps
                            // the same list object the fragment holds.
                            designations?.let {
                                fragment.designations.clear()
                                fragment.designations.addAll(it)
                            }

                            val recruitmentLanguages: List<String>? = (response.data as List<MetaData>?)?.get(0)?.recruitmentLanguage
                            recruitmentLanguages?.let {
                                fragment.recruitmentLanguages.clear()
                                fragment.recruitmentLanguages.addAll(it)
                            }

                            val hours: List<Int>? = (response.data as List<MetaData>?)?.get(0)?.hours
                            hours?.let {
                                fragment.hours.clear()
                                fragment.hours.addAll(it)
                            }
                        }
                    }
                }
            )
        }
    }
}
