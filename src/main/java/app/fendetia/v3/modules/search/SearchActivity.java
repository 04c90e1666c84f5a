/*
 * Hosts the search screen. onCreate creates the SearchViewModel before super.onCreate so it exists
 * for the binding hooks. onBindContentView hides the keyboard whenever the view model emits true,
 * puts the "query" extra in the search view and passes it to init. Transition animations are
 * turned off when the screen opens and when it pauses.
 */
package app.fendetia.v3.modules.search;

import android.os.Bundle;
import android.text.TextUtils;

import app.fendetia.R;
import app.fendetia.databinding.ActivitySearchBinding;
import app.fendetia.v3.modules.base.DataBindingActivity;

public class SearchActivity extends DataBindingActivity<ActivitySearchBinding> {

    private SearchViewModel viewModel;

    public SearchActivity() {
        super(R.layout.activity_search);
    }

    @Override
    public void setBaseViewModel() {
        navViewModel = viewModel;
    }


    @Override
    protected void onBindContentView(ActivitySearchBinding binding) {
        binding.setViewmodel(viewModel);
        setStatusBarColor(R.color.colorPrimary);

        compositeDisposable.add(viewModel.hideKeyBoardSubject
                .observeOn(uiScheduler)
                .subscribe(hide -> {
                    if (hide)
                        hideKeyboard(binding.textViewSearch);
                }));
        String query = getIntent().getStringExtra("query");
        // A missing or empty extra becomes "", so init never gets null.
        if (TextUtils.isEmpty(query)) {
            query = "";
        }
        // false puts the text in the field without submitting it; the search starts from init.
        binding.textViewSearch.setQuery(query, false);
        viewModel.init(query);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        viewModel = new SearchViewModel();
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

    }

    @Override
    public void onPause() {
        // Turned off here as well so leaving the screen has no animation.
        overridePendingTransition(0, 0);
        super.onPause();
    }


}
