/*
 * Builds the Intent for a destination; a null intent skips the launch.
 */
package app.fendetia.v3.navigation;

import android.content.Context;
import android.content.Intent;

public interface Route {
    Intent with(Context context);
}
