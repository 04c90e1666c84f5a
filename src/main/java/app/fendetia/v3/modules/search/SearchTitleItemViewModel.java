/*
 * Holds a section title and a fromFavorite flag as bindable fields for a header row in the search
 * list.
 */
package app.fendetia.v3.modules.search;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.v3.modules.base.NavViewModel;

public class SearchTitleItemViewModel extends NavViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean fromFavorite = new ObservableBoolean();

    public SearchTitleItemViewModel(String title, boolean fromFavorite) {
        this.fromFavorite.set(fromFavorite);
        this.title.set(title);
    }

}
