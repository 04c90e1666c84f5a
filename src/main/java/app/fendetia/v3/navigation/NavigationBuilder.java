/*
 * Collects navigation options through chained setters, then create copies them into an immutable
 * NavigationImpl. Calling from on that copy launches the route if one is set, applies the result
 * code and data, and finishes the activity if requested. A launch is skipped when the route yields
 * no intent or throws, but the result and finish steps still run.
 */
package app.fendetia.v3.navigation;

import android.app.Activity;
import android.content.Intent;

class NavigationBuilder implements Navigator.IntentNav {

    private Route route;
    /**
     * Zero, the default, means a plain startActivity with no result expected.
     */
    private int requestCode;
    private int resultCode;
    private Intent resultData;
    private boolean finish, clean;

    @Override
    public Navigator.IntentNav startActivity(Route dataModel) {
        this.route = dataModel;
        return this;
    }

    @Override
    public Navigator.IntentNav requestCode(int code) {
        this.requestCode = code;
        return this;
    }

    @Override
    public Navigator.IntentNav resultCode(int code) {
        this.resultCode = code;
        return this;
    }

    @Override
    public Navigator.IntentNav resultData(Intent data) {
        this.resultData = data;
        return this;
    }

    @Override
    public Navigator.IntentNav clean() {
        // Later applied with setFlags, which replaces any flags the route set on the intent.
        this.clean = true;
        return this;
    }

    @Override
    public Navigator.IntentNav finish() {
        this.finish = true;
        return this;
    }

    @Override
    public Navigation create() {
        // Values are copied at this point, so later setter calls on the builder do not change the
        // created Navigation.
        return new NavigationImpl(this);
    }

    private static class NavigationImpl implements Navigation {

        private final Route route;
        private final int requestCode;
        private final int resultCode;
        private final Intent resultData;
        private final boolean finish, clean;

        NavigationImpl(NavigationBuilder builder) {
            this.route = builder.route;
            this.requestCode = builder.requestCode;
            this.resultCode = builder.resultCode;
            this.resultData = builder.resultData;
            this.finish = builder.finish;
            this.clean = builder.clean;
        }

        @Override
        public void from(Activity activity) {
            // With no route, only the result and finish steps run.
            if (route != null) {
                try {
                    Intent intent = route.with(activity);
                    if(intent == null)
                        return;
                    if(clean){
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    if (requestCode == 0) {
                        activity.startActivity(intent);
                    } else {
                        activity.startActivityForResult(intent, requestCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Always called; with defaults this sets result code 0 (RESULT_CANCELED) and null
            // data.
            activity.setResult(resultCode, resultData);

            if (finish) {
                activity.finish();
            }
        }
    }

}
