/*
 * Backs the agency preference sheet. It maps the agency's current follow type to a selection
 * index. When the user picks an option, it reports the chosen value string to the listener,
 * vibrates, and sends the update through the atlas service.
 */
package app.fendetia.v3.modules.agency;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.v3.modules.base.NavViewModel;

public class AgencyPreferenceViewModel extends NavViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> profile = new ObservableField<>();
    public final AgencyPreferencesDialog.OnPreferenceListener preferenceListener;
    public final ObservableInt selection = new ObservableInt(2);
    /**
     * Index-to-value table shared by updateSelection and setSelection: 0 is significant, 1 is all,
     * 2 is none.
     */
    private static final String[] values = new String[]{"significant","all","none"};
    private final String agencyId, followType;

    public AgencyPreferenceViewModel(String title, String id, String followType, String profile, AgencyPreferencesDialog.OnPreferenceListener preferenceListener) {
        this.agencyId = id;
        this.followType = followType;
        this.preferenceListener = preferenceListener;
        this.title.set(title);
        this.profile.set(profile);
        updateSelection();
    }

    private void updateSelection() {
        // followType must not be null, because switching on a null String throws. Any value other
        // than the two cases, none included, selects index 2.
        switch (this.followType) {
            case "significant": selection.set(0); break;
            case "all": selection.set(1); break;
            default: selection.set(2); break;
        }
    }

    /**
     * selection must be 0 to 2 to index values; for example, setSelection(1) reports all. The
     * listener is told before the service call is made.
     */
    public void setSelection(int selection) {
        this.selection.set(selection);
        preferenceListener.onPreferenceSelected(agencyId,values[selection]);
        resourceLoader.vibrate();
        services.atlasService().updateAgencyPreference(agencyId,values[selection]);
    }
}
