/*
 * Carries no state or behavior of its own beyond NavViewModel.
 */
package app.fendetia.v3.modules.home.detail;

import app.fendetia.v3.modules.base.NavViewModel;

public class ItemMarginViewModel extends NavViewModel {
}
