package app.fendetia.v3.modules.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.fendetia.R;
import app.fendetia.repository.model.SearchPlaceDetailModel;
import app.fendetia.v3.app.FendeTiaApp;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import javax.inject.Inject;

/**
 * CustomInfoWindowAdapter class is used to show place info on marker
 * this has call back click listener of the follow button
 */

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Filled by injection in the constructor, before the inflater reads it.
     */
    @Inject
    Context appContext;

    private View pointerView;
    private View view;
    private TextView textViewTitle;
    private TextView textViewAddress;
    private View placeInfo;
    private SearchPlaceDetailModel placeDetailModel;
    private final View.OnClickListener onClickListener;
    private boolean isFollowing;
    private TextView buttonText;
    private View follow_btn;

    /**
     * Injection must come first because LayoutInflater.from needs appContext. One inflated view is
     * reused for every marker.
     */
    CustomInfoWindowAdapter(View.OnClickListener listener) {
        FendeTiaApp.getDiComponent().injects(this);
        LayoutInflater inflater = LayoutInflater.from(appContext);
        onClickListener = listener;
        view = inflater.inflate(R.layout.marker_custom_info_window, null);
        initView();
    }

    private void initView() {
        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewAddress = view.findViewById(R.id.textViewAddress);
        buttonText = view.findViewById(R.id.follow_btn_txt);
        follow_btn = view.findViewById(R.id.follow_btn);
        placeInfo = view.findViewById(R.id.place_info);
        pointerView = view.findViewById(R.id.pointer_view);
    }

    //As there is no request to tailor the contents of the window, we will return null here.
    @Override
    public View getInfoContents(Marker marker) {
        if (marker != null && marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
            marker.showInfoWindow();
        }
        return null;
    }

    //this method will set data to place detail window added to marker
    // it also holds implementation of click listener
    @Override
    public View getInfoWindow(Marker marker) {
        // setDetail must have been called first, since placeDetailModel is null until then.
        buttonText.setText(
                isFollowing ? R.string.following :
                        R.string.follow
        );
        textViewTitle.setText(placeDetailModel.getResult().getName());
        textViewAddress.setText(placeDetailModel.getResult().getAdrAddress());
        follow_btn.setOnClickListener(onClickListener);
        return view;
    }


    //sets place data and applies theme colors to the info window
    void setDetail(SearchPlaceDetailModel data, String followedId, boolean isDarkTheme, boolean hideFollow) {
        // A null or empty followedId means not following.
        isFollowing = !TextUtils.isEmpty(followedId);
        this.placeDetailModel = data;
        buttonText.setTextColor(ContextCompat.getColor(buttonText.getContext(), !isDarkTheme ? R.color.darkColor : R.color.white));
        textViewTitle.setTextColor(ContextCompat.getColor(buttonText.getContext(), !isDarkTheme ? R.color.darkColor : R.color.white));
        // The following state takes precedence over the theme background.
        follow_btn.setBackgroundResource(isFollowing ? R.drawable.bg_follow_blue : (isDarkTheme ? R.drawable.bg_follow_dark : R.drawable.bg_follow_light));
        placeInfo.setBackgroundResource(isDarkTheme ? R.drawable.info_bg_dark : R.drawable.info_bg_light);
        pointerView.setBackgroundColor(ContextCompat.getColor(buttonText.getContext(), !isDarkTheme ? R.color.colorWhite : R.color.darkColor));
        // The view is shared across markers, so the button's visibility is set on every call.
        if (hideFollow) {
            follow_btn.setVisibility(View.GONE);
        } else {
            follow_btn.setVisibility(View.VISIBLE);
        }
    }
}
