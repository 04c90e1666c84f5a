/*
 * Sets up an activity's content view through data binding, using the layout id given to the
 * constructor, then hands the binding to the subclass's onBindContentView. onCreate runs its steps
 * in a fixed order: base setup, inflate and bind, attach a KeyboardUtil to the binding root, then
 * the subclass hook. Because of that order, the hook can rely on the keyboard helper already
 * existing. onDestroy disables that helper before the base teardown runs.
 */
package app.fendetia.v3.modules.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.utils.KeyboardUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;

/**
 * A helper class that does a boilerplate setup of binding and calls down to {@link #onBindContentView}.
 *
 * @param <B> Type of the binding class
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    private KeyboardUtil keyboardUtil = null;

    public DataBindingActivity(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    final int layoutRes;

    B bindContentView() {
        return DataBindingUtil.setContentView(this, layoutRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final B binding = bindContentView();
        // Must come after bindContentView because KeyboardUtil needs the bound root view.
        keyboardUtil = new KeyboardUtil(this, binding.getRoot());
        onBindContentView(binding);

    }


    public void updateTheme(GoogleMap googleMap) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, isDarkTheme() ? R.raw.google_maps_dark_mode : R.raw.google_maps_light_mode));
    }

    protected abstract void onBindContentView(B binding);

    protected void enableKeyBoard() {
        keyboardUtil.enable();
    }

    protected void disableKeyBoard() {
        keyboardUtil.disable();
    }


    @Override
    public void onDestroy() {
        disableKeyBoard();
        super.onDestroy();
    }
}
