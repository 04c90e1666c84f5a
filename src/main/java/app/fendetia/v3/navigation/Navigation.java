/*
 * Performs a prepared navigation step from the given activity.
 */
package app.fendetia.v3.navigation;

import android.app.Activity;

public interface Navigation {
    void from(Activity activity);
}
