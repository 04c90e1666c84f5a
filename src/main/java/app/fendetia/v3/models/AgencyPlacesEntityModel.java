/*
 * Gson data holder for a response carrying a list of places and a list of agency accounts. It has
 * no logic beyond getters and setters over the two lists.
 */
package app.fendetia.v3.models;

import app.fendetia.repository.model.PlacesModel;
import app.fendetia.repository.model.explore.NearByCardsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AgencyPlacesEntityModel {

    @SerializedName("places")
    @Expose
    private List<PlacesModel> places = new ArrayList<>();

    /**
     * Gson fills this list from either the followed_accounts key or the accounts key. Both lists
     * start empty, so a payload without a key leaves an empty list.
     */
    @SerializedName(value = "followed_accounts", alternate = "accounts")
    @Expose
    private List<NearByCardsModel.AgencyModel> agencies = new ArrayList<>();

    public List<PlacesModel> getPlaces() {
        return places;
    }

    public void setPlaces(List<PlacesModel> places) {
        this.places = places;
    }

    public List<NearByCardsModel.AgencyModel> getAgencies() {
        return agencies;
    }

    public void setAgencies(List<NearByCardsModel.AgencyModel> agencies) {
        this.agencies = agencies;
    }
}
