/*
 * Offers static shortcuts for common navigation plans, each built on a fresh builder from plan().
 */
package app.fendetia.v3.navigation;

import android.app.Activity;
import android.content.Intent;

public class Navigator {

    public static Navigation start(Route dataModel) {
        return plan().startActivity(dataModel)
                .create();
    }

    public static Navigation cleanStackStart(Route dataModel) {
        return plan().clean().startActivity(dataModel)
                .create();
    }

    public static Navigation startForResult(Route route, int  requestCode) {
        return plan().startActivity(route)
                .requestCode(requestCode)
                .create();
    }

    /**
     * Launches nothing, returns RESULT_OK with the given data and finishes the activity.
     */
    public static Navigation setResult(Intent resultData) {
        return plan().resultCode(Activity.RESULT_OK)
                .resultData(resultData)
                .finish()
                .create();
    }

    /**
     * Finishing also sets the default result 0 (RESULT_CANCELED) with null data.
     */
    public static Navigation end() {
        return plan().finish().create();
    }

    /**
     * A new builder on every call, so separate plans share no state.
     */
    public static IntentNav plan() {
        return new NavigationBuilder();
    }

    public interface IntentNav {
        IntentNav clean();

        Navigation create();

        IntentNav finish();

        IntentNav requestCode(int requestCode);

        IntentNav resultCode(int resultCode);

        IntentNav resultData(Intent resultData);

        IntentNav startActivity(Route route);
    }
}
