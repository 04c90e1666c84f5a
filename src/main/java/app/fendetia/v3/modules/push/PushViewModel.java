/*
 * Adds nothing to NavViewModel; it gives the push screen its own view-model type.
 */
package app.fendetia.v3.modules.push;

import app.fendetia.v3.modules.base.NavViewModel;

public class PushViewModel extends NavViewModel {

}
