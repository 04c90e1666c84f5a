/*
 * Shows the list of followed agencies and favorite places, binding a FavoriteViewModel created
 * before the base activity and colouring the status bar.
 */
package app.fendetia.v3.modules.favorite;

import android.os.Bundle;

import app.fendetia.R;
import app.fendetia.databinding.ActivityFavoriteV2Binding;
import app.fendetia.v3.modules.base.DataBindingActivity;

public class FavoriteActivity extends DataBindingActivity<ActivityFavoriteV2Binding> {
  private FavoriteViewModel viewModel;

  public FavoriteActivity() {
    super(R.layout.activity_favorite_v2);
  }

  @Override
  protected void onBindContentView(ActivityFavoriteV2Binding binding) {
    binding.setViewmodel(viewModel);
    setStatusBarColor(R.color.colorPrimary);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Assigned before super.onCreate because onBindContentView and setBaseViewModel read
    // viewModel.
    viewModel = new FavoriteViewModel();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setBaseViewModel() {
    super.navViewModel = viewModel;
  }
}
