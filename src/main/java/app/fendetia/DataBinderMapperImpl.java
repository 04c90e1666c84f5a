/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * this app's layouts, following the androidx DataBinderMapper contract. A static SparseIntArray
 * maps each R.layout id to a small local number starting at 1. getDataBinder switches on that
 * number, checks that the root view's tag equals one exact string, and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string back to the R.layout id,
 * through a HashMap in a nested holder class, and convertBrIdToString resolves bindable-property
 * ids to names through a second holder. Unlisted layouts yield null or 0, and collectDependencies
 * supplies two further mappers.
 */
package app.fendetia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fendetia.databinding.ActivityAddFavoritePlaceV2BindingImpl;
import app.fendetia.databinding.ActivityAddPlaceAlertV2BindingImpl;
import app.fendetia.databinding.ActivityAgencyDetailBindingImpl;
import app.fendetia.databinding.ActivityChatAgencyDetailsBindingImpl;
import app.fendetia.databinding.ActivityConfirmEmailPhoneBindingImpl;
import app.fendetia.databinding.ActivityEditEmailPhoneBindingImpl;
import app.fendetia.databinding.ActivityFavoriteV2BindingImpl;
import app.fendetia.databinding.ActivityFavoritesPlacesBindingImpl;
import app.fendetia.databinding.ActivityMapsBindingImpl;
import app.fendetia.databinding.ActivityMessageAlertBindingImpl;
import app.fendetia.databinding.ActivityNearByCardsBindingImpl;
import app.fendetia.databinding.ActivityNewsDetailBindingImpl;
import app.fendetia.databinding.ActivityNotificationBindingImpl;
import app.fendetia.databinding.ActivityPasswordBindingImpl;
import app.fendetia.databinding.ActivityPersonalDetailBindingImpl;
import app.fendetia.databinding.ActivityPhoneNumberBindingImpl;
import app.fendetia.databinding.ActivityPushV2BindingImpl;
import app.fendetia.databinding.ActivityQuickReplyBindingImpl;
import app.fendetia.databinding.ActivityResetPasswordBindingImpl;
import app.fendetia.databinding.ActivitySearchBindingImpl;
import app.fendetia.databinding.ActivitySeeAllCollectionBindingImpl;
import app.fendetia.databinding.ActivitySeeMoreMapsBindingImpl;
import app.fendetia.databinding.ActivitySeeMoreNearByBindingImpl;
import app.fendetia.databinding.ActivitySetNewPasswordBindingImpl;
import app.fendetia.databinding.ActivityShareLocationBindingImpl;
import app.fendetia.databinding.ActivitySignInBindingImpl;
import app.fendetia.databinding.ActivitySignInPasswordBindingImpl;
import app.fendetia.databinding.ActivitySignUpEmailBindingImpl;
import app.fendetia.databinding.ActivitySignUpProfileBindingImpl;
import app.fendetia.databinding.ActivitySignupBindingImpl;
import app.fendetia.databinding.ActivityV2MapsBindingImpl;
import app.fendetia.databinding.AdapterAlertsUpdatesBindingImpl;
import app.fendetia.databinding.AdapterAttachmentBindingImpl;
import app.fendetia.databinding.AdapterChooseMediaBindingImpl;
import app.fendetia.databinding.AdapterContactDirectoryBindingImpl;
import app.fendetia.databinding.AdapterCountryListBindingImpl;
import app.fendetia.databinding.AdapterDrawerDataBindingImpl;
import app.fendetia.databinding.AdapterDrawerTitleBindingImpl;
import app.fendetia.databinding.AdapterEventAlertUpdatesBindingImpl;
import app.fendetia.databinding.AdapterExploreCollectionBindingImpl;
import app.fendetia.databinding.AdapterExploreDetailMapBindingImpl;
import app.fendetia.databinding.AdapterExploreQucikActionBindingImpl;
import app.fendetia.databinding.AdapterFavoritesPlaceBindingImpl;
import app.fendetia.databinding.AdapterFavoritesPlacesBindingImpl;
import app.fendetia.databinding.AdapterGetHelpBindingImpl;
import app.fendetia.databinding.AdapterImageSliderBindingImpl;
import app.fendetia.databinding.AdapterNearByAgencyBindingImpl;
import app.fendetia.databinding.AdapterNearByCollectionsBindingImpl;
import app.fendetia.databinding.AdapterNearbyAgenciesBindingImpl;
import app.fendetia.databinding.AdapterNearbyBindingImpl;
import app.fendetia.databinding.AdapterNearbyEventBindingImpl;
import app.fendetia.databinding.AdapterNearbyIncidentsBindingImpl;
import app.fendetia.databinding.AdapterNewsBindingImpl;
import app.fendetia.databinding.AdapterNotificationBindingImpl;
import app.fendetia.databinding.AdapterNotificationHeaderBindingImpl;
import app.fendetia.databinding.AdapterPersonalDirectoryBindingImpl;
import app.fendetia.databinding.AdapterQuickActionsBindingImpl;
import app.fendetia.databinding.AdapterSafteyTipsBindingImpl;
import app.fendetia.databinding.AdapterSearchBindingImpl;
import app.fendetia.databinding.AdapterWelcomeViewBindingImpl;
import app.fendetia.databinding.AgencyPreferencesOptionBindingImpl;
import app.fendetia.databinding.BottomSheetAlertDetailsBindingImpl;
import app.fendetia.databinding.BottomSheetAlertsDetailBindingImpl;
import app.fendetia.databinding.BottomSheetCardDetailMapBindingImpl;
import app.fendetia.databinding.BottomSheetCardDetailsBindingImpl;
import app.fendetia.databinding.BottomSheetChatAgencyBindingImpl;
import app.fendetia.databinding.BottomSheetCmdV2BindingImpl;
import app.fendetia.databinding.BottomSheetConversationRatingBindingImpl;
import app.fendetia.databinding.BottomSheetEventAlertDetailsBindingImpl;
import app.fendetia.databinding.BottomSheetEventAlertDetailsNotificationsBindingImpl;
import app.fendetia.databinding.BottomSheetExploreDetailBindingImpl;
import app.fendetia.databinding.BottomSheetExploreNoDataBindingImpl;
import app.fendetia.databinding.BottomSheetExploreNoDataV2BindingImpl;
import app.fendetia.databinding.BottomSheetNearByBindingImpl;
import app.fendetia.databinding.BottomSheetNearByV2BindingImpl;
import app.fendetia.databinding.BottomSheetProfileSharingBindingImpl;
import app.fendetia.databinding.BottomSheetQuickMessageSentBindingImpl;
import app.fendetia.databinding.BottomSheetSearchLocationBindingImpl;
import app.fendetia.databinding.BottomSheetTryAgainMsgBindingImpl;
import app.fendetia.databinding.GalleryOptionsBindingImpl;
import app.fendetia.databinding.ItemAgencyConversionBindingImpl;
import app.fendetia.databinding.ItemAlertExploreBindingImpl;
import app.fendetia.databinding.ItemAlertHeaderBindingImpl;
import app.fendetia.databinding.ItemAlertsBindingImpl;
import app.fendetia.databinding.ItemAudioSeekBarBindingImpl;
import app.fendetia.databinding.ItemChatAlertBindingImpl;
import app.fendetia.databinding.ItemChatBindingImpl;
import app.fendetia.databinding.ItemChatEventBindingImpl;
import app.fendetia.databinding.ItemChatTypingBindingImpl;
import app.fendetia.databinding.ItemCommandStaffBindingImpl;
import app.fendetia.databinding.ItemContactBindingImpl;
import app.fendetia.databinding.ItemDetailBindingImpl;
import app.fendetia.databinding.ItemEventAlertExploreBindingImpl;
import app.fendetia.databinding.ItemFavAgencyBindingImpl;
import app.fendetia.databinding.ItemFavAgencyHorizontalBindingImpl;
import app.fendetia.databinding.ItemFavPlaceBindingImpl;
import app.fendetia.databinding.ItemFavPlaceHorizontalBindingImpl;
import app.fendetia.databinding.ItemGalleryChatBindingImpl;
import app.fendetia.databinding.ItemLinkBindingImpl;
import app.fendetia.databinding.ItemLoadMoreBindingImpl;
import app.fendetia.databinding.ItemLocationImageBindingImpl;
import app.fendetia.databinding.ItemMapBindingImpl;
import app.fendetia.databinding.ItemMarginBindingImpl;
import app.fendetia.databinding.ItemMessageBindingImpl;
import app.fendetia.databinding.ItemNearAgencyV2BindingImpl;
import app.fendetia.databinding.ItemNearbyEventV2BindingImpl;
import app.fendetia.databinding.ItemNewsBindingImpl;
import app.fendetia.databinding.ItemProgressBindingImpl;
import app.fendetia.databinding.ItemQuickActionBindingImpl;
import app.fendetia.databinding.ItemSearchTitleBindingImpl;
import app.fendetia.databinding.ItemSearchedAgencyBindingImpl;
import app.fendetia.databinding.ItemSearchedPlaceBindingImpl;
import app.fendetia.databinding.ItemTabAlertsBindingImpl;
import app.fendetia.databinding.ItemTabMessageBindingImpl;
import app.fendetia.databinding.ItemUpdateEventAlertBindingImpl;
import app.fendetia.databinding.LayoutAttachmentItemBindingImpl;
import app.fendetia.databinding.LayoutImageSliderItemBindingImpl;
import app.fendetia.databinding.LayoutUpdateItemBindingImpl;
import app.fendetia.databinding.MapCollectionIconMarkerDefaultBindingImpl;
import app.fendetia.databinding.NoDataViewBindingImpl;
import app.fendetia.databinding.ProgressDialogViewBindingImpl;
import app.fendetia.databinding.ViewNearAgencyV2BindingImpl;
import app.fendetia.databinding.ViewNearbyTitleBindingImpl;
import app.fendetia.databinding.ViewPlaceTypeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once in a static initializer, so any
 * number of instances can share the lookups. The class keeps three parallel listings in step, and
 * each layout appears in all three: the LAYOUT_ constants with their puts into
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in getDataBinder, and the tag-to-id entries in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all three, or the tag round trip
 * between getLayoutId and getDataBinder stops working for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are used only inside this class as switch labels. They start at 1, not 0, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of ours". For example, an unknown R.layout id looks up to 0, fails the "> 0" test and returns
   * null. Giving any layout the local id 0 would make that layout indistinguishable from an
   * unknown one.
   */
  private static final int LAYOUT_ACTIVITYADDFAVORITEPLACEV2 = 1;

  /**
   * Each constant must be unique. Two layouts sharing a number would produce duplicate case labels
   * in the getDataBinder switch, which Java rejects at compile time. The numbers rise by one in
   * the same order as the puts and cases below. That keeps the listings easy to compare, although
   * the switch itself does not depend on the order.
   */
  private static final int LAYOUT_ACTIVITYADDPLACEALERTV2 = 2;

  private static final int LAYOUT_ACTIVITYAGENCYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHATAGENCYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMEMAILPHONE = 5;

  private static final int LAYOUT_ACTIVITYEDITEMAILPHONE = 6;

  private static final int LAYOUT_ACTIVITYFAVORITEV2 = 7;

  private static final int LAYOUT_ACTIVITYFAVORITESPLACES = 8;

  private static final int LAYOUT_ACTIVITYMAPS = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEALERT = 10;

  private static final int LAYOUT_ACTIVITYNEARBYCARDS = 11;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYPERSONALDETAIL = 15;

  private static final int LAYOUT_ACTIVITYPHONENUMBER = 16;

  private static final int LAYOUT_ACTIVITYPUSHV2 = 17;

  private static final int LAYOUT_ACTIVITYQUICKREPLY = 18;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSEEALLCOLLECTION = 21;

  private static final int LAYOUT_ACTIVITYSEEMOREMAPS = 22;

  private static final int LAYOUT_ACTIVITYSEEMORENEARBY = 23;

  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYSHARELOCATION = 25;

  private static final int LAYOUT_ACTIVITYSIGNIN = 26;

  private static final int LAYOUT_ACTIVITYSIGNINPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYSIGNUPEMAIL = 28;

  private static final int LAYOUT_ACTIVITYSIGNUPPROFILE = 29;

  /**
   * This constant is 30 and sits after the sign_up_email (28) and sign_up_profile (29) entries.
   * The layout name activity_signup sorts after activity_sign_up_… because the underscore comes
   * before the letter u. It is a separate layout from those two, and its tag string and binding
   * class, ActivitySignupBindingImpl, differ from theirs.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 30;

  /**
   * This is the last of the activity_ layouts, at 31. The adapter_ group that follows continues
   * the same numbering without a gap, so the local ids form one contiguous range rather than
   * restarting for each name prefix.
   */
  private static final int LAYOUT_ACTIVITYV2MAPS = 31;

  private static final int LAYOUT_ADAPTERALERTSUPDATES = 32;

  private static final int LAYOUT_ADAPTERATTACHMENT = 33;

  private static final int LAYOUT_ADAPTERCHOOSEMEDIA = 34;

  private static final int LAYOUT_ADAPTERCONTACTDIRECTORY = 35;

  private static final int LAYOUT_ADAPTERCOUNTRYLIST = 36;

  private static final int LAYOUT_ADAPTERDRAWERDATA = 37;

  private static final int LAYOUT_ADAPTERDRAWERTITLE = 38;

  private static final int LAYOUT_ADAPTEREVENTALERTUPDATES = 39;

  private static final int LAYOUT_ADAPTEREXPLORECOLLECTION = 40;

  private static final int LAYOUT_ADAPTEREXPLOREDETAILMAP = 41;

  private static final int LAYOUT_ADAPTEREXPLOREQUCIKACTION = 42;

  /**
   * LAYOUT_ADAPTERFAVORITESPLACE (43) and LAYOUT_ADAPTERFAVORITESPLACES (44) differ by one letter
   * but are two distinct layouts with two distinct binding classes and tag strings. When editing
   * either one, check that the put, the case and the tag entry all refer to the same variant.
   */
  private static final int LAYOUT_ADAPTERFAVORITESPLACE = 43;

  private static final int LAYOUT_ADAPTERFAVORITESPLACES = 44;

  private static final int LAYOUT_ADAPTERGETHELP = 45;

  private static final int LAYOUT_ADAPTERIMAGESLIDER = 46;

  private static final int LAYOUT_ADAPTERNEARBYAGENCY = 47;

  private static final int LAYOUT_ADAPTERNEARBYCOLLECTIONS = 48;

  /**
   * adapter_nearby (49) comes before adapter_nearby_agencies (50) but after
   * adapter_near_by_collections (48). The "near_by" and "nearby" spellings are different layout
   * names, and each spelling has its own binding class. Take care not to swap the
   * adapter_near_by_agency (47) and adapter_nearby_agencies (50) entries, whose names look alike.
   */
  private static final int LAYOUT_ADAPTERNEARBY = 49;

  private static final int LAYOUT_ADAPTERNEARBYAGENCIES = 50;

  private static final int LAYOUT_ADAPTERNEARBYEVENT = 51;

  private static final int LAYOUT_ADAPTERNEARBYINCIDENTS = 52;

  private static final int LAYOUT_ADAPTERNEWS = 53;

  private static final int LAYOUT_ADAPTERNOTIFICATION = 54;

  private static final int LAYOUT_ADAPTERNOTIFICATIONHEADER = 55;

  private static final int LAYOUT_ADAPTERPERSONALDIRECTORY = 56;

  private static final int LAYOUT_ADAPTERQUICKACTIONS = 57;

  private static final int LAYOUT_ADAPTERSAFTEYTIPS = 58;

  private static final int LAYOUT_ADAPTERSEARCH = 59;

  private static final int LAYOUT_ADAPTERWELCOMEVIEW = 60;

  /**
   * agency_preferences_option (61) is the only entry with this name prefix. It is numbered in the
   * same single sequence, between the adapter_ and bottom_sheet_ groups.
   */
  private static final int LAYOUT_AGENCYPREFERENCESOPTION = 61;

  /**
   * bottom_sheet_alert_details (62) and bottom_sheet_alerts_detail (63) are separate layouts whose
   * names differ only in which word carries the plural. Each maps to its own binding class,
   * BottomSheetAlertDetailsBindingImpl and BottomSheetAlertsDetailBindingImpl respectively.
   */
  private static final int LAYOUT_BOTTOMSHEETALERTDETAILS = 62;

  private static final int LAYOUT_BOTTOMSHEETALERTSDETAIL = 63;

  private static final int LAYOUT_BOTTOMSHEETCARDDETAILMAP = 64;

  private static final int LAYOUT_BOTTOMSHEETCARDDETAILS = 65;

  private static final int LAYOUT_BOTTOMSHEETCHATAGENCY = 66;

  private static final int LAYOUT_BOTTOMSHEETCMDV2 = 67;

  private static final int LAYOUT_BOTTOMSHEETCONVERSATIONRATING = 68;

  private static final int LAYOUT_BOTTOMSHEETEVENTALERTDETAILS = 69;

  private static final int LAYOUT_BOTTOMSHEETEVENTALERTDETAILSNOTIFICATIONS = 70;

  private static final int LAYOUT_BOTTOMSHEETEXPLOREDETAIL = 71;

  private static final int LAYOUT_BOTTOMSHEETEXPLORENODATA = 72;

  /**
   * The _v2 variants, such as bottom_sheet_explore_no_data_v2 here, are independent layouts with
   * their own local ids, tags and binding classes. They do not share a binding with the unsuffixed
   * layout of the same base name.
   */
  private static final int LAYOUT_BOTTOMSHEETEXPLORENODATAV2 = 73;

  private static final int LAYOUT_BOTTOMSHEETNEARBY = 74;

  private static final int LAYOUT_BOTTOMSHEETNEARBYV2 = 75;

  private static final int LAYOUT_BOTTOMSHEETPROFILESHARING = 76;

  private static final int LAYOUT_BOTTOMSHEETQUICKMESSAGESENT = 77;

  private static final int LAYOUT_BOTTOMSHEETSEARCHLOCATION = 78;

  private static final int LAYOUT_BOTTOMSHEETTRYAGAINMSG = 79;

  private static final int LAYOUT_GALLERYOPTIONS = 80;

  private static final int LAYOUT_ITEMAGENCYCONVERSION = 81;

  private static final int LAYOUT_ITEMALERTEXPLORE = 82;

  private static final int LAYOUT_ITEMALERTHEADER = 83;

  private static final int LAYOUT_ITEMALERTS = 84;

  private static final int LAYOUT_ITEMAUDIOSEEKBAR = 85;

  /**
   * item_chat (86) is listed before item_chat_alert, item_chat_event and item_chat_typing (87–89).
   * The exact-match tag test in getDataBinder keeps a tag such as "layout/item_chat_alert_0" from
   * being accepted by the item_chat case, even though the names share a prefix.
   */
  private static final int LAYOUT_ITEMCHAT = 86;

  private static final int LAYOUT_ITEMCHATALERT = 87;

  private static final int LAYOUT_ITEMCHATEVENT = 88;

  private static final int LAYOUT_ITEMCHATTYPING = 89;

  private static final int LAYOUT_ITEMCOMMANDSTAFF = 90;

  private static final int LAYOUT_ITEMCONTACT = 91;

  private static final int LAYOUT_ITEMDETAIL = 92;

  private static final int LAYOUT_ITEMEVENTALERTEXPLORE = 93;

  private static final int LAYOUT_ITEMFAVAGENCY = 94;

  private static final int LAYOUT_ITEMFAVAGENCYHORIZONTAL = 95;

  private static final int LAYOUT_ITEMFAVPLACE = 96;

  private static final int LAYOUT_ITEMFAVPLACEHORIZONTAL = 97;

  private static final int LAYOUT_ITEMGALLERYCHAT = 98;

  private static final int LAYOUT_ITEMLINK = 99;

  /**
   * The numbering passes 100 here without any special handling. The SparseIntArray values are
   * plain ints, so the local ids only need to stay positive and distinct.
   */
  private static final int LAYOUT_ITEMLOADMORE = 100;

  private static final int LAYOUT_ITEMLOCATIONIMAGE = 101;

  private static final int LAYOUT_ITEMMAP = 102;

  private static final int LAYOUT_ITEMMARGIN = 103;

  private static final int LAYOUT_ITEMMESSAGE = 104;

  private static final int LAYOUT_ITEMNEARAGENCYV2 = 105;

  private static final int LAYOUT_ITEMNEARBYEVENTV2 = 106;

  private static final int LAYOUT_ITEMNEWS = 107;

  private static final int LAYOUT_ITEMPROGRESS = 108;

  private static final int LAYOUT_ITEMQUICKACTION = 109;

  private static final int LAYOUT_ITEMSEARCHTITLE = 110;

  private static final int LAYOUT_ITEMSEARCHEDAGENCY = 111;

  private static final int LAYOUT_ITEMSEARCHEDPLACE = 112;

  private static final int LAYOUT_ITEMTABALERTS = 113;

  private static final int LAYOUT_ITEMTABMESSAGE = 114;

  private static final int LAYOUT_ITEMUPDATEEVENTALERT = 115;

  /**
   * The layout_ prefix here is part of the layout's own name. The tag string for this entry
   * therefore reads "layout/layout_attachment_item_0", with the word repeated.
   */
  private static final int LAYOUT_LAYOUTATTACHMENTITEM = 116;

  private static final int LAYOUT_LAYOUTIMAGESLIDERITEM = 117;

  private static final int LAYOUT_LAYOUTUPDATEITEM = 118;

  private static final int LAYOUT_MAPCOLLECTIONICONMARKERDEFAULT = 119;

  private static final int LAYOUT_NODATAVIEW = 120;

  private static final int LAYOUT_PROGRESSDIALOGVIEW = 121;

  private static final int LAYOUT_VIEWNEARAGENCYV2 = 122;

  private static final int LAYOUT_VIEWNEARBYTITLE = 123;

  /**
   * 124 is the highest local id. It equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, since each local id from 1 to 124 is put into that table exactly
   * once.
   */
  private static final int LAYOUT_VIEWPLACETYPEDIALOG = 124;

  /**
   * Maps an R.layout resource id (the key) to the local LAYOUT_ number (the value). The capacity
   * of 124 matches the number of puts below, so the array does not have to grow while the static
   * block runs. The table is filled once during class initialization and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Each put links a resource id to its local number. If a put is left out, getDataBinder reads
    // 0 for that layout and returns null without checking its tag, even when the layout has a case
    // in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_favorite_place_v2, LAYOUT_ACTIVITYADDFAVORITEPLACEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_place_alert_v2, LAYOUT_ACTIVITYADDPLACEALERTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agency_detail, LAYOUT_ACTIVITYAGENCYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_agency_details, LAYOUT_ACTIVITYCHATAGENCYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_email_phone, LAYOUT_ACTIVITYCONFIRMEMAILPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_email_phone, LAYOUT_ACTIVITYEDITEMAILPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_v2, LAYOUT_ACTIVITYFAVORITEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites_places, LAYOUT_ACTIVITYFAVORITESPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_alert, LAYOUT_ACTIVITYMESSAGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_by_cards, LAYOUT_ACTIVITYNEARBYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_detail, LAYOUT_ACTIVITYPERSONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, LAYOUT_ACTIVITYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_v2, LAYOUT_ACTIVITYPUSHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_reply, LAYOUT_ACTIVITYQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_all_collection, LAYOUT_ACTIVITYSEEALLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_more_maps, LAYOUT_ACTIVITYSEEMOREMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_more_near_by, LAYOUT_ACTIVITYSEEMORENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_location, LAYOUT_ACTIVITYSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_password, LAYOUT_ACTIVITYSIGNINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_email, LAYOUT_ACTIVITYSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_profile, LAYOUT_ACTIVITYSIGNUPPROFILE);
    // activity_signup maps to 30, which is consistent with the constant's position after the two
    // sign_up entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_maps, LAYOUT_ACTIVITYV2MAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_alerts_updates, LAYOUT_ADAPTERALERTSUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_attachment, LAYOUT_ADAPTERATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_media, LAYOUT_ADAPTERCHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact_directory, LAYOUT_ADAPTERCONTACTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country_list, LAYOUT_ADAPTERCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_drawer_data, LAYOUT_ADAPTERDRAWERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_drawer_title, LAYOUT_ADAPTERDRAWERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_alert_updates, LAYOUT_ADAPTEREVENTALERTUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_explore_collection, LAYOUT_ADAPTEREXPLORECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_explore_detail_map, LAYOUT_ADAPTEREXPLOREDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_explore_qucik_action, LAYOUT_ADAPTEREXPLOREQUCIKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_favorites_place, LAYOUT_ADAPTERFAVORITESPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_favorites_places, LAYOUT_ADAPTERFAVORITESPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_get_help, LAYOUT_ADAPTERGETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_slider, LAYOUT_ADAPTERIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_near_by_agency, LAYOUT_ADAPTERNEARBYAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_near_by_collections, LAYOUT_ADAPTERNEARBYCOLLECTIONS);
    // This put and the next one (adapter_nearby → 49, adapter_nearby_agencies → 50) must keep
    // their pairing. Swapping the values would send each layout's view to the other layout's case,
    // where the tag check would then throw an IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearby, LAYOUT_ADAPTERNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearby_agencies, LAYOUT_ADAPTERNEARBYAGENCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearby_event, LAYOUT_ADAPTERNEARBYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearby_incidents, LAYOUT_ADAPTERNEARBYINCIDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news, LAYOUT_ADAPTERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_header, LAYOUT_ADAPTERNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_personal_directory, LAYOUT_ADAPTERPERSONALDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_quick_actions, LAYOUT_ADAPTERQUICKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_saftey_tips, LAYOUT_ADAPTERSAFTEYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search, LAYOUT_ADAPTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_welcome_view, LAYOUT_ADAPTERWELCOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_preferences_option, LAYOUT_AGENCYPREFERENCESOPTION);
    // From this put onward the keys are the bottom_sheet_ layouts (62–79). Their values continue
    // the same contiguous local numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert_details, LAYOUT_BOTTOMSHEETALERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alerts_detail, LAYOUT_BOTTOMSHEETALERTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_card_detail_map, LAYOUT_BOTTOMSHEETCARDDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_card_details, LAYOUT_BOTTOMSHEETCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chat_agency, LAYOUT_BOTTOMSHEETCHATAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cmd_v2, LAYOUT_BOTTOMSHEETCMDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_conversation_rating, LAYOUT_BOTTOMSHEETCONVERSATIONRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_event_alert_details, LAYOUT_BOTTOMSHEETEVENTALERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_event_alert_details_notifications, LAYOUT_BOTTOMSHEETEVENTALERTDETAILSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_explore_detail, LAYOUT_BOTTOMSHEETEXPLOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_explore_no_data, LAYOUT_BOTTOMSHEETEXPLORENODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_explore_no_data_v2, LAYOUT_BOTTOMSHEETEXPLORENODATAV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_near_by, LAYOUT_BOTTOMSHEETNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_near_by_v2, LAYOUT_BOTTOMSHEETNEARBYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile_sharing, LAYOUT_BOTTOMSHEETPROFILESHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_quick_message_sent, LAYOUT_BOTTOMSHEETQUICKMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_location, LAYOUT_BOTTOMSHEETSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_try_again_msg, LAYOUT_BOTTOMSHEETTRYAGAINMSG);
    // gallery_options (80) is a single layout between the bottom_sheet_ and item_ groups and is
    // numbered in sequence with them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_options, LAYOUT_GALLERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agency_conversion, LAYOUT_ITEMAGENCYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_explore, LAYOUT_ITEMALERTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_header, LAYOUT_ITEMALERTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alerts, LAYOUT_ITEMALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_seek_bar, LAYOUT_ITEMAUDIOSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_alert, LAYOUT_ITEMCHATALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_event, LAYOUT_ITEMCHATEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_typing, LAYOUT_ITEMCHATTYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_staff, LAYOUT_ITEMCOMMANDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_alert_explore, LAYOUT_ITEMEVENTALERTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_agency, LAYOUT_ITEMFAVAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_agency_horizontal, LAYOUT_ITEMFAVAGENCYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_place, LAYOUT_ITEMFAVPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_place_horizontal, LAYOUT_ITEMFAVPLACEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_chat, LAYOUT_ITEMGALLERYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link, LAYOUT_ITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_image, LAYOUT_ITEMLOCATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map, LAYOUT_ITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_margin, LAYOUT_ITEMMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_agency_v2, LAYOUT_ITEMNEARAGENCYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_event_v2, LAYOUT_ITEMNEARBYEVENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_action, LAYOUT_ITEMQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searched_agency, LAYOUT_ITEMSEARCHEDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searched_place, LAYOUT_ITEMSEARCHEDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_alerts, LAYOUT_ITEMTABALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_message, LAYOUT_ITEMTABMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_event_alert, LAYOUT_ITEMUPDATEEVENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attachment_item, LAYOUT_LAYOUTATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_slider_item, LAYOUT_LAYOUTIMAGESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_item, LAYOUT_LAYOUTUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_collection_icon_marker_default, LAYOUT_MAPCOLLECTIONICONMARKERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_view, LAYOUT_NODATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_view, LAYOUT_PROGRESSDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_near_agency_v2, LAYOUT_VIEWNEARAGENCYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nearby_title, LAYOUT_VIEWNEARBYTITLE);
    // This last put completes the table. Once the static block finishes, INTERNAL_LAYOUT_ID_LOOKUP
    // holds one entry for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_type_dialog, LAYOUT_VIEWPLACETYPEDIALOG);
  }

  /**
   * Builds the binding object for a layout inflated as a single root view. It finds the local id
   * for layoutId, requires a non-null tag on the root view, and then lets the case for that layout
   * confirm the tag and construct its binding class with the given component and view. Returns
   * null when layoutId is not in this mapper's table. Throws when the tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an unknown layoutId becomes 0 here
    // rather than raising an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test separates this mapper's layouts from all others. For any layout id not in the
    // table the method skips the tag check entirely and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag must be set before this call. Only the tag is read from the view at
      // this point. The view itself is then handed to the binding's constructor unchanged.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding. The method
      // fails with a RuntimeException instead of returning null, so callers never get a null
      // result for a layout id that this mapper does list.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch runs only with values from INTERNAL_LAYOUT_ID_LOOKUP, which are all 1 through
      // 124. Each value has a case, and every case either returns or throws, so none falls through
      // to the next case.
      switch(localizedLayoutId) {
        // Every case has the same shape. The literal tag string sits on the left of equals, so the
        // test returns false for any tag that is not an equal String. The tag's type is Object,
        // and an Integer or any other non-String tag fails the check without a ClassCastException.
        case  LAYOUT_ACTIVITYADDFAVORITEPLACEV2: {
          // The match is exact and case-sensitive. For example, the tag
          // "layout/activity_add_favorite_place_v2_0" passes, while a tag with a different layout
          // name or a different suffix goes on to the throw below. This literal must equal the key
          // that InnerLayoutIdLookup maps to R.layout.activity_add_favorite_place_v2.
          if ("layout/activity_add_favorite_place_v2_0".equals(tag)) {
            return new ActivityAddFavoritePlaceV2BindingImpl(component, view);
          }
          // A layout id that is recognized but paired with the wrong tag is treated as a caller
          // error. The message joins in the received tag through string concatenation, which calls
          // the tag's toString(), so the actual value shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_add_favorite_place_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPLACEALERTV2: {
          if ("layout/activity_add_place_alert_v2_0".equals(tag)) {
            return new ActivityAddPlaceAlertV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_place_alert_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENCYDETAIL: {
          if ("layout/activity_agency_detail_0".equals(tag)) {
            return new ActivityAgencyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agency_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATAGENCYDETAILS: {
          if ("layout/activity_chat_agency_details_0".equals(tag)) {
            return new ActivityChatAgencyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_agency_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMEMAILPHONE: {
          if ("layout/activity_confirm_email_phone_0".equals(tag)) {
            return new ActivityConfirmEmailPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_email_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEMAILPHONE: {
          if ("layout/activity_edit_email_phone_0".equals(tag)) {
            return new ActivityEditEmailPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_email_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITEV2: {
          if ("layout/activity_favorite_v2_0".equals(tag)) {
            return new ActivityFavoriteV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITESPLACES: {
          if ("layout/activity_favorites_places_0".equals(tag)) {
            return new ActivityFavoritesPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEALERT: {
          if ("layout/activity_message_alert_0".equals(tag)) {
            return new ActivityMessageAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYCARDS: {
          if ("layout/activity_near_by_cards_0".equals(tag)) {
            return new ActivityNearByCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_by_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDETAIL: {
          if ("layout/activity_personal_detail_0".equals(tag)) {
            return new ActivityPersonalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBER: {
          if ("layout/activity_phone_number_0".equals(tag)) {
            return new ActivityPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHV2: {
          if ("layout/activity_push_v2_0".equals(tag)) {
            return new ActivityPushV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKREPLY: {
          if ("layout/activity_quick_reply_0".equals(tag)) {
            return new ActivityQuickReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEALLCOLLECTION: {
          if ("layout/activity_see_all_collection_0".equals(tag)) {
            return new ActivitySeeAllCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_all_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEMOREMAPS: {
          if ("layout/activity_see_more_maps_0".equals(tag)) {
            return new ActivitySeeMoreMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_more_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEMORENEARBY: {
          if ("layout/activity_see_more_near_by_0".equals(tag)) {
            return new ActivitySeeMoreNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_more_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
          if ("layout/activity_set_new_password_0".equals(tag)) {
            return new ActivitySetNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARELOCATION: {
          if ("layout/activity_share_location_0".equals(tag)) {
            return new ActivityShareLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINPASSWORD: {
          if ("layout/activity_sign_in_password_0".equals(tag)) {
            return new ActivitySignInPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPEMAIL: {
          if ("layout/activity_sign_up_email_0".equals(tag)) {
            return new ActivitySignUpEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPPROFILE: {
          if ("layout/activity_sign_up_profile_0".equals(tag)) {
            return new ActivitySignUpProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_profile is invalid. Received: " + tag);
        }
        // activity_signup's own tag is "layout/activity_signup_0". A view tagged for
        // activity_sign_up_email or activity_sign_up_profile that reaches this case fails the
        // equals test and throws.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYV2MAPS: {
          if ("layout/activity_v2_maps_0".equals(tag)) {
            return new ActivityV2MapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v2_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERALERTSUPDATES: {
          if ("layout/adapter_alerts_updates_0".equals(tag)) {
            return new AdapterAlertsUpdatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alerts_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERATTACHMENT: {
          if ("layout/adapter_attachment_0".equals(tag)) {
            return new AdapterAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOOSEMEDIA: {
          if ("layout/adapter_choose_media_0".equals(tag)) {
            return new AdapterChooseMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONTACTDIRECTORY: {
          if ("layout/adapter_contact_directory_0".equals(tag)) {
            return new AdapterContactDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contact_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUNTRYLIST: {
          if ("layout/adapter_country_list_0".equals(tag)) {
            return new AdapterCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDRAWERDATA: {
          if ("layout/adapter_drawer_data_0".equals(tag)) {
            return new AdapterDrawerDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_drawer_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDRAWERTITLE: {
          if ("layout/adapter_drawer_title_0".equals(tag)) {
            return new AdapterDrawerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_drawer_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREVENTALERTUPDATES: {
          if ("layout/adapter_event_alert_updates_0".equals(tag)) {
            return new AdapterEventAlertUpdatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_event_alert_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXPLORECOLLECTION: {
          if ("layout/adapter_explore_collection_0".equals(tag)) {
            return new AdapterExploreCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_explore_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXPLOREDETAILMAP: {
          if ("layout/adapter_explore_detail_map_0".equals(tag)) {
            return new AdapterExploreDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_explore_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXPLOREQUCIKACTION: {
          if ("layout/adapter_explore_qucik_action_0".equals(tag)) {
            return new AdapterExploreQucikActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_explore_qucik_action is invalid. Received: " + tag);
        }
        // This case and the next handle the one-letter-apart pair adapter_favorites_place and
        // adapter_favorites_places. The local id chooses the case, and the tag must then match
        // that same variant exactly.
        case  LAYOUT_ADAPTERFAVORITESPLACE: {
          if ("layout/adapter_favorites_place_0".equals(tag)) {
            return new AdapterFavoritesPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_favorites_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFAVORITESPLACES: {
          if ("layout/adapter_favorites_places_0".equals(tag)) {
            return new AdapterFavoritesPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_favorites_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGETHELP: {
          if ("layout/adapter_get_help_0".equals(tag)) {
            return new AdapterGetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_get_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGESLIDER: {
          if ("layout/adapter_image_slider_0".equals(tag)) {
            return new AdapterImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEARBYAGENCY: {
          if ("layout/adapter_near_by_agency_0".equals(tag)) {
            return new AdapterNearByAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_near_by_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEARBYCOLLECTIONS: {
          if ("layout/adapter_near_by_collections_0".equals(tag)) {
            return new AdapterNearByCollectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_near_by_collections is invalid. Received: " + tag);
        }
        // adapter_nearby's case accepts only "layout/adapter_nearby_0". A tag for
        // adapter_nearby_agencies or adapter_near_by_agency arriving here, for example because the
        // layout id and the tag were mixed up, results in an IllegalArgumentException.
        case  LAYOUT_ADAPTERNEARBY: {
          if ("layout/adapter_nearby_0".equals(tag)) {
            return new AdapterNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEARBYAGENCIES: {
          if ("layout/adapter_nearby_agencies_0".equals(tag)) {
            return new AdapterNearbyAgenciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nearby_agencies is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEARBYEVENT: {
          if ("layout/adapter_nearby_event_0".equals(tag)) {
            return new AdapterNearbyEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nearby_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEARBYINCIDENTS: {
          if ("layout/adapter_nearby_incidents_0".equals(tag)) {
            return new AdapterNearbyIncidentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nearby_incidents is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWS: {
          if ("layout/adapter_news_0".equals(tag)) {
            return new AdapterNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATION: {
          if ("layout/adapter_notification_0".equals(tag)) {
            return new AdapterNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONHEADER: {
          if ("layout/adapter_notification_header_0".equals(tag)) {
            return new AdapterNotificationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERSONALDIRECTORY: {
          if ("layout/adapter_personal_directory_0".equals(tag)) {
            return new AdapterPersonalDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_personal_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERQUICKACTIONS: {
          if ("layout/adapter_quick_actions_0".equals(tag)) {
            return new AdapterQuickActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_quick_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSAFTEYTIPS: {
          if ("layout/adapter_saftey_tips_0".equals(tag)) {
            return new AdapterSafteyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_saftey_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCH: {
          if ("layout/adapter_search_0".equals(tag)) {
            return new AdapterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWELCOMEVIEW: {
          if ("layout/adapter_welcome_view_0".equals(tag)) {
            return new AdapterWelcomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_welcome_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYPREFERENCESOPTION: {
          if ("layout/agency_preferences_option_0".equals(tag)) {
            return new AgencyPreferencesOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_preferences_option is invalid. Received: " + tag);
        }
        // This case and the following one handle bottom_sheet_alert_details and
        // bottom_sheet_alerts_detail. Each one constructs only its own binding class, so mixing up
        // their ids or tags is reported by the throw and does not produce the wrong binding.
        case  LAYOUT_BOTTOMSHEETALERTDETAILS: {
          if ("layout/bottom_sheet_alert_details_0".equals(tag)) {
            return new BottomSheetAlertDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_alert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALERTSDETAIL: {
          if ("layout/bottom_sheet_alerts_detail_0".equals(tag)) {
            return new BottomSheetAlertsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_alerts_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCARDDETAILMAP: {
          if ("layout/bottom_sheet_card_detail_map_0".equals(tag)) {
            return new BottomSheetCardDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_card_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCARDDETAILS: {
          if ("layout/bottom_sheet_card_details_0".equals(tag)) {
            return new BottomSheetCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHATAGENCY: {
          if ("layout/bottom_sheet_chat_agency_0".equals(tag)) {
            return new BottomSheetChatAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chat_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCMDV2: {
          if ("layout/bottom_sheet_cmd_v2_0".equals(tag)) {
            return new BottomSheetCmdV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_cmd_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONVERSATIONRATING: {
          if ("layout/bottom_sheet_conversation_rating_0".equals(tag)) {
            return new BottomSheetConversationRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_conversation_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEVENTALERTDETAILS: {
          if ("layout/bottom_sheet_event_alert_details_0".equals(tag)) {
            return new BottomSheetEventAlertDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_event_alert_details is invalid. Received: " + tag);
        }
        // This case has the longest tag string in the switch. Its literal must match the matching
        // InnerLayoutIdLookup key character for character, including the "_notifications" part, so
        // that getLayoutId and getDataBinder agree for this layout.
        case  LAYOUT_BOTTOMSHEETEVENTALERTDETAILSNOTIFICATIONS: {
          if ("layout/bottom_sheet_event_alert_details_notifications_0".equals(tag)) {
            return new BottomSheetEventAlertDetailsNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_event_alert_details_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXPLOREDETAIL: {
          if ("layout/bottom_sheet_explore_detail_0".equals(tag)) {
            return new BottomSheetExploreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_explore_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXPLORENODATA: {
          if ("layout/bottom_sheet_explore_no_data_0".equals(tag)) {
            return new BottomSheetExploreNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_explore_no_data is invalid. Received: " + tag);
        }
        // The _v2 no-data sheet has its own case. A view tagged
        // "layout/bottom_sheet_explore_no_data_0" that reaches it with this layout id throws, and
        // the v1 binding class is not used as a fallback.
        case  LAYOUT_BOTTOMSHEETEXPLORENODATAV2: {
          if ("layout/bottom_sheet_explore_no_data_v2_0".equals(tag)) {
            return new BottomSheetExploreNoDataV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_explore_no_data_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNEARBY: {
          if ("layout/bottom_sheet_near_by_0".equals(tag)) {
            return new BottomSheetNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNEARBYV2: {
          if ("layout/bottom_sheet_near_by_v2_0".equals(tag)) {
            return new BottomSheetNearByV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_near_by_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROFILESHARING: {
          if ("layout/bottom_sheet_profile_sharing_0".equals(tag)) {
            return new BottomSheetProfileSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_profile_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETQUICKMESSAGESENT: {
          if ("layout/bottom_sheet_quick_message_sent_0".equals(tag)) {
            return new BottomSheetQuickMessageSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_quick_message_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSEARCHLOCATION: {
          if ("layout/bottom_sheet_search_location_0".equals(tag)) {
            return new BottomSheetSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRYAGAINMSG: {
          if ("layout/bottom_sheet_try_again_msg_0".equals(tag)) {
            return new BottomSheetTryAgainMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_try_again_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYOPTIONS: {
          if ("layout/gallery_options_0".equals(tag)) {
            return new GalleryOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENCYCONVERSION: {
          if ("layout/item_agency_conversion_0".equals(tag)) {
            return new ItemAgencyConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agency_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTEXPLORE: {
          if ("layout/item_alert_explore_0".equals(tag)) {
            return new ItemAlertExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTHEADER: {
          if ("layout/item_alert_header_0".equals(tag)) {
            return new ItemAlertHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTS: {
          if ("layout/item_alerts_0".equals(tag)) {
            return new ItemAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOSEEKBAR: {
          if ("layout/item_audio_seek_bar_0".equals(tag)) {
            return new ItemAudioSeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_seek_bar is invalid. Received: " + tag);
        }
        // The item_chat case matches "layout/item_chat_0" only. Longer tags that begin with the
        // same text, such as the item_chat_alert one, are rejected because equals compares whole
        // strings, not prefixes.
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATALERT: {
          if ("layout/item_chat_alert_0".equals(tag)) {
            return new ItemChatAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATEVENT: {
          if ("layout/item_chat_event_0".equals(tag)) {
            return new ItemChatEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTYPING: {
          if ("layout/item_chat_typing_0".equals(tag)) {
            return new ItemChatTypingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_typing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMANDSTAFF: {
          if ("layout/item_command_staff_0".equals(tag)) {
            return new ItemCommandStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_command_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAIL: {
          if ("layout/item_detail_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTALERTEXPLORE: {
          if ("layout/item_event_alert_explore_0".equals(tag)) {
            return new ItemEventAlertExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_alert_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVAGENCY: {
          if ("layout/item_fav_agency_0".equals(tag)) {
            return new ItemFavAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVAGENCYHORIZONTAL: {
          if ("layout/item_fav_agency_horizontal_0".equals(tag)) {
            return new ItemFavAgencyHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_agency_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVPLACE: {
          if ("layout/item_fav_place_0".equals(tag)) {
            return new ItemFavPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVPLACEHORIZONTAL: {
          if ("layout/item_fav_place_horizontal_0".equals(tag)) {
            return new ItemFavPlaceHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_place_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYCHAT: {
          if ("layout/item_gallery_chat_0".equals(tag)) {
            return new ItemGalleryChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINK: {
          if ("layout/item_link_0".equals(tag)) {
            return new ItemLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
        }
        // This case and its neighbours all follow the same pattern: the binding constructor
        // receives the same component and view that were passed to getDataBinder, and nothing is
        // cached. Each successful call creates a new binding object.
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONIMAGE: {
          if ("layout/item_location_image_0".equals(tag)) {
            return new ItemLocationImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAP: {
          if ("layout/item_map_0".equals(tag)) {
            return new ItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARGIN: {
          if ("layout/item_margin_0".equals(tag)) {
            return new ItemMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARAGENCYV2: {
          if ("layout/item_near_agency_v2_0".equals(tag)) {
            return new ItemNearAgencyV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_agency_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYEVENTV2: {
          if ("layout/item_nearby_event_v2_0".equals(tag)) {
            return new ItemNearbyEventV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_event_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        // item_progress's binding is created like any other entry. It has no shortcut, so a
        // missing or wrong tag fails here in the same way it does for every other layout.
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKACTION: {
          if ("layout/item_quick_action_0".equals(tag)) {
            return new ItemQuickActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEDAGENCY: {
          if ("layout/item_searched_agency_0".equals(tag)) {
            return new ItemSearchedAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searched_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEDPLACE: {
          if ("layout/item_searched_place_0".equals(tag)) {
            return new ItemSearchedPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searched_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABALERTS: {
          if ("layout/item_tab_alerts_0".equals(tag)) {
            return new ItemTabAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABMESSAGE: {
          if ("layout/item_tab_message_0".equals(tag)) {
            return new ItemTabMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATEEVENTALERT: {
          if ("layout/item_update_event_alert_0".equals(tag)) {
            return new ItemUpdateEventAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update_event_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTACHMENTITEM: {
          if ("layout/layout_attachment_item_0".equals(tag)) {
            return new LayoutAttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGESLIDERITEM: {
          if ("layout/layout_image_slider_item_0".equals(tag)) {
            return new LayoutImageSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEITEM: {
          if ("layout/layout_update_item_0".equals(tag)) {
            return new LayoutUpdateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCOLLECTIONICONMARKERDEFAULT: {
          if ("layout/map_collection_icon_marker_default_0".equals(tag)) {
            return new MapCollectionIconMarkerDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_collection_icon_marker_default is invalid. Received: " + tag);
        }
        // no_data_view is matched through the same exact-tag check as the other entries. Its
        // binding class, NoDataViewBindingImpl, is created only when the root view carries
        // "layout/no_data_view_0".
        case  LAYOUT_NODATAVIEW: {
          if ("layout/no_data_view_0".equals(tag)) {
            return new NoDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGVIEW: {
          if ("layout/progress_dialog_view_0".equals(tag)) {
            return new ProgressDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEARAGENCYV2: {
          if ("layout/view_near_agency_v2_0".equals(tag)) {
            return new ViewNearAgencyV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_near_agency_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEARBYTITLE: {
          if ("layout/view_nearby_title_0".equals(tag)) {
            return new ViewNearbyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nearby_title is invalid. Received: " + tag);
        }
        // This is the last case and matches the highest local id, 124. When a new layout is added,
        // its case goes in alongside these together with a new constant, a new put and a new
        // InnerLayoutIdLookup key.
        case  LAYOUT_VIEWPLACETYPEDIALOG: {
          if ("layout/view_place_type_dialog_0".equals(tag)) {
            return new ViewPlaceTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_place_type_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id was 0, meaning the layout is not listed in this mapper. Every
    // listed layout either returns a binding or throws inside the switch, so it never gets here.
    return null;
  }

  /**
   * Overload for layouts whose content is a set of several root views. It uses the first view's
   * tag for the check. The switch has no cases, so any input that passes the null and tag checks
   * returns null. For layouts this mapper does not list, it returns null without touching the
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which means views[0] below is read
    // only when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same 0-means-unknown rule as the single-view overload. An
    // unlisted layout id skips the tag check and goes directly to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined, and the remaining views are not read in this
      // method. If views[0] is itself null, this call throws a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local id passes through this switch to the return below. A
      // listed layout with a non-null tag on views[0] therefore still gets null from this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input, for unlisted layouts, and for listed layouts whose first view has
    // a tag.
    return null;
  }

  /**
   * Converts a tag string into the R.layout resource id it names, which is the reverse of the tag
   * check in getDataBinder. For example, "layout/item_chat_0" gives R.layout.item_chat, and
   * passing that id to getDataBinder reaches the item_chat case, which accepts the same string.
   * Returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the HashMap is consulted, so InnerLayoutIdLookup is not
    // accessed (and not initialized) on this path.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the string map is
    // built on the first lookup with a non-null tag and not when the outer class loads.
    // HashMap.get returns null for a tag it does not contain.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null case is mapped to 0
    // before converting. A caller receiving 0 cannot tell an unknown tag from a null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable-property id. For example, 7 gives "listener" and 16 gives
   * "viewModel". Any id without an entry, including negative ids and ids above 17, gives null. The
   * result is not checked for null here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is returned to the caller
    // unchanged. The first call triggers InnerBrLookup's static initializer, which builds the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding runtime can consult for layouts and ids this class
   * does not cover. Fresh instances are created on every call, and nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below. The order of the adds is the order of
    // the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper is the first dependency in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper class from the boneslibrary package, added second. Its fully qualified
    // name must resolve when this class compiles, so the library has to stay on the compile
    // classpath as long as this line remains.
    result.add(new com.eudycontreras.boneslibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. Because it is a separate static
   * nested class, the JVM builds its table only when sKeys is first read, not when
   * DataBinderMapperImpl is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 matches the entries 0 through 17 put below. Keys are bindable-property
     * ids and values are their names. The table is only read after the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 maps to "_all". The remaining ids, 1 to 17, follow in alphabetical order of their
      // names, by character value.
      sKeys.put(0, "_all");
      sKeys.put(1, "confirmPassword");
      sKeys.put(2, "currentPassword");
      sKeys.put(3, "email");
      sKeys.put(4, "emailPhone");
      sKeys.put(5, "firstName");
      sKeys.put(6, "lastName");
      sKeys.put(7, "listener");
      sKeys.put(8, "loginForm");
      sKeys.put(9, "newPass");
      sKeys.put(10, "password");
      sKeys.put(11, "phone");
      sKeys.put(12, "phoneForm");
      sKeys.put(13, "phoneNumber");
      sKeys.put(14, "resetPasswordForm");
      sKeys.put(15, "username");
      // "viewModel" (16) and "viewmodel" (17) are separate entries that differ only in letter
      // case. Lookups on the name side of this table are case-sensitive, so they stay two distinct
      // properties with two ids.
      sKeys.put(16, "viewModel");
      // This is the last entry, and it makes 17 the highest id that resolves to a name. Any id
      // above it returns null from convertBrIdToString.
      sKeys.put(17, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId, built lazily on first access in the
   * same way as InnerBrLookup. Each key is the full tag string that getDataBinder expects for that
   * layout, and each value is the layout's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 124 equals the number of keys put below. Keys are unique strings, so
     * each put adds a new mapping and none replaces an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key here has to be the same string as the literal in the matching getDataBinder case.
      // If, for example, this key changed and the case literal did not, getLayoutId would return
      // an id whose getDataBinder case then rejects that same tag.
      sKeys.put("layout/activity_add_favorite_place_v2_0", R.layout.activity_add_favorite_place_v2);
      sKeys.put("layout/activity_add_place_alert_v2_0", R.layout.activity_add_place_alert_v2);
      sKeys.put("layout/activity_agency_detail_0", R.layout.activity_agency_detail);
      sKeys.put("layout/activity_chat_agency_details_0", R.layout.activity_chat_agency_details);
      sKeys.put("layout/activity_confirm_email_phone_0", R.layout.activity_confirm_email_phone);
      sKeys.put("layout/activity_edit_email_phone_0", R.layout.activity_edit_email_phone);
      sKeys.put("layout/activity_favorite_v2_0", R.layout.activity_favorite_v2);
      sKeys.put("layout/activity_favorites_places_0", R.layout.activity_favorites_places);
      sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
      sKeys.put("layout/activity_message_alert_0", R.layout.activity_message_alert);
      sKeys.put("layout/activity_near_by_cards_0", R.layout.activity_near_by_cards);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_personal_detail_0", R.layout.activity_personal_detail);
      sKeys.put("layout/activity_phone_number_0", R.layout.activity_phone_number);
      sKeys.put("layout/activity_push_v2_0", R.layout.activity_push_v2);
      sKeys.put("layout/activity_quick_reply_0", R.layout.activity_quick_reply);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_see_all_collection_0", R.layout.activity_see_all_collection);
      sKeys.put("layout/activity_see_more_maps_0", R.layout.activity_see_more_maps);
      sKeys.put("layout/activity_see_more_near_by_0", R.layout.activity_see_more_near_by);
      sKeys.put("layout/activity_set_new_password_0", R.layout.activity_set_new_password);
      sKeys.put("layout/activity_share_location_0", R.layout.activity_share_location);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_password_0", R.layout.activity_sign_in_password);
      sKeys.put("layout/activity_sign_up_email_0", R.layout.activity_sign_up_email);
      sKeys.put("layout/activity_sign_up_profile_0", R.layout.activity_sign_up_profile);
      // "layout/activity_signup_0" maps to R.layout.activity_signup and not to either sign_up
      // layout. The underscore difference in the key is what keeps these entries apart.
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_v2_maps_0", R.layout.activity_v2_maps);
      sKeys.put("layout/adapter_alerts_updates_0", R.layout.adapter_alerts_updates);
      sKeys.put("layout/adapter_attachment_0", R.layout.adapter_attachment);
      sKeys.put("layout/adapter_choose_media_0", R.layout.adapter_choose_media);
      sKeys.put("layout/adapter_contact_directory_0", R.layout.adapter_contact_directory);
      sKeys.put("layout/adapter_country_list_0", R.layout.adapter_country_list);
      sKeys.put("layout/adapter_drawer_data_0", R.layout.adapter_drawer_data);
      sKeys.put("layout/adapter_drawer_title_0", R.layout.adapter_drawer_title);
      sKeys.put("layout/adapter_event_alert_updates_0", R.layout.adapter_event_alert_updates);
      sKeys.put("layout/adapter_explore_collection_0", R.layout.adapter_explore_collection);
      sKeys.put("layout/adapter_explore_detail_map_0", R.layout.adapter_explore_detail_map);
      sKeys.put("layout/adapter_explore_qucik_action_0", R.layout.adapter_explore_qucik_action);
      sKeys.put("layout/adapter_favorites_place_0", R.layout.adapter_favorites_place);
      sKeys.put("layout/adapter_favorites_places_0", R.layout.adapter_favorites_places);
      sKeys.put("layout/adapter_get_help_0", R.layout.adapter_get_help);
      sKeys.put("layout/adapter_image_slider_0", R.layout.adapter_image_slider);
      sKeys.put("layout/adapter_near_by_agency_0", R.layout.adapter_near_by_agency);
      sKeys.put("layout/adapter_near_by_collections_0", R.layout.adapter_near_by_collections);
      sKeys.put("layout/adapter_nearby_0", R.layout.adapter_nearby);
      sKeys.put("layout/adapter_nearby_agencies_0", R.layout.adapter_nearby_agencies);
      sKeys.put("layout/adapter_nearby_event_0", R.layout.adapter_nearby_event);
      sKeys.put("layout/adapter_nearby_incidents_0", R.layout.adapter_nearby_incidents);
      sKeys.put("layout/adapter_news_0", R.layout.adapter_news);
      sKeys.put("layout/adapter_notification_0", R.layout.adapter_notification);
      sKeys.put("layout/adapter_notification_header_0", R.layout.adapter_notification_header);
      sKeys.put("layout/adapter_personal_directory_0", R.layout.adapter_personal_directory);
      sKeys.put("layout/adapter_quick_actions_0", R.layout.adapter_quick_actions);
      sKeys.put("layout/adapter_saftey_tips_0", R.layout.adapter_saftey_tips);
      sKeys.put("layout/adapter_search_0", R.layout.adapter_search);
      sKeys.put("layout/adapter_welcome_view_0", R.layout.adapter_welcome_view);
      sKeys.put("layout/agency_preferences_option_0", R.layout.agency_preferences_option);
      sKeys.put("layout/bottom_sheet_alert_details_0", R.layout.bottom_sheet_alert_details);
      sKeys.put("layout/bottom_sheet_alerts_detail_0", R.layout.bottom_sheet_alerts_detail);
      sKeys.put("layout/bottom_sheet_card_detail_map_0", R.layout.bottom_sheet_card_detail_map);
      sKeys.put("layout/bottom_sheet_card_details_0", R.layout.bottom_sheet_card_details);
      sKeys.put("layout/bottom_sheet_chat_agency_0", R.layout.bottom_sheet_chat_agency);
      sKeys.put("layout/bottom_sheet_cmd_v2_0", R.layout.bottom_sheet_cmd_v2);
      sKeys.put("layout/bottom_sheet_conversation_rating_0", R.layout.bottom_sheet_conversation_rating);
      sKeys.put("layout/bottom_sheet_event_alert_details_0", R.layout.bottom_sheet_event_alert_details);
      // This key matches the literal in the bottom_sheet_event_alert_details_notifications case in
      // full, so getLayoutId and getDataBinder agree for this layout.
      sKeys.put("layout/bottom_sheet_event_alert_details_notifications_0", R.layout.bottom_sheet_event_alert_details_notifications);
      sKeys.put("layout/bottom_sheet_explore_detail_0", R.layout.bottom_sheet_explore_detail);
      sKeys.put("layout/bottom_sheet_explore_no_data_0", R.layout.bottom_sheet_explore_no_data);
      sKeys.put("layout/bottom_sheet_explore_no_data_v2_0", R.layout.bottom_sheet_explore_no_data_v2);
      sKeys.put("layout/bottom_sheet_near_by_0", R.layout.bottom_sheet_near_by);
      sKeys.put("layout/bottom_sheet_near_by_v2_0", R.layout.bottom_sheet_near_by_v2);
      sKeys.put("layout/bottom_sheet_profile_sharing_0", R.layout.bottom_sheet_profile_sharing);
      sKeys.put("layout/bottom_sheet_quick_message_sent_0", R.layout.bottom_sheet_quick_message_sent);
      sKeys.put("layout/bottom_sheet_search_location_0", R.layout.bottom_sheet_search_location);
      sKeys.put("layout/bottom_sheet_try_again_msg_0", R.layout.bottom_sheet_try_again_msg);
      sKeys.put("layout/gallery_options_0", R.layout.gallery_options);
      sKeys.put("layout/item_agency_conversion_0", R.layout.item_agency_conversion);
      sKeys.put("layout/item_alert_explore_0", R.layout.item_alert_explore);
      sKeys.put("layout/item_alert_header_0", R.layout.item_alert_header);
      sKeys.put("layout/item_alerts_0", R.layout.item_alerts);
      sKeys.put("layout/item_audio_seek_bar_0", R.layout.item_audio_seek_bar);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_chat_alert_0", R.layout.item_chat_alert);
      sKeys.put("layout/item_chat_event_0", R.layout.item_chat_event);
      sKeys.put("layout/item_chat_typing_0", R.layout.item_chat_typing);
      sKeys.put("layout/item_command_staff_0", R.layout.item_command_staff);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_detail_0", R.layout.item_detail);
      sKeys.put("layout/item_event_alert_explore_0", R.layout.item_event_alert_explore);
      sKeys.put("layout/item_fav_agency_0", R.layout.item_fav_agency);
      sKeys.put("layout/item_fav_agency_horizontal_0", R.layout.item_fav_agency_horizontal);
      sKeys.put("layout/item_fav_place_0", R.layout.item_fav_place);
      sKeys.put("layout/item_fav_place_horizontal_0", R.layout.item_fav_place_horizontal);
      sKeys.put("layout/item_gallery_chat_0", R.layout.item_gallery_chat);
      sKeys.put("layout/item_link_0", R.layout.item_link);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_location_image_0", R.layout.item_location_image);
      sKeys.put("layout/item_map_0", R.layout.item_map);
      sKeys.put("layout/item_margin_0", R.layout.item_margin);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_near_agency_v2_0", R.layout.item_near_agency_v2);
      sKeys.put("layout/item_nearby_event_v2_0", R.layout.item_nearby_event_v2);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_quick_action_0", R.layout.item_quick_action);
      sKeys.put("layout/item_search_title_0", R.layout.item_search_title);
      sKeys.put("layout/item_searched_agency_0", R.layout.item_searched_agency);
      sKeys.put("layout/item_searched_place_0", R.layout.item_searched_place);
      sKeys.put("layout/item_tab_alerts_0", R.layout.item_tab_alerts);
      sKeys.put("layout/item_tab_message_0", R.layout.item_tab_message);
      sKeys.put("layout/item_update_event_alert_0", R.layout.item_update_event_alert);
      sKeys.put("layout/layout_attachment_item_0", R.layout.layout_attachment_item);
      sKeys.put("layout/layout_image_slider_item_0", R.layout.layout_image_slider_item);
      sKeys.put("layout/layout_update_item_0", R.layout.layout_update_item);
      sKeys.put("layout/map_collection_icon_marker_default_0", R.layout.map_collection_icon_marker_default);
      sKeys.put("layout/no_data_view_0", R.layout.no_data_view);
      sKeys.put("layout/progress_dialog_view_0", R.layout.progress_dialog_view);
      sKeys.put("layout/view_near_agency_v2_0", R.layout.view_near_agency_v2);
      sKeys.put("layout/view_nearby_title_0", R.layout.view_nearby_title);
      // This is the last key and completes the map. It must correspond to the
      // LAYOUT_VIEWPLACETYPEDIALOG put and case above so that the tag resolves both ways.
      sKeys.put("layout/view_place_type_dialog_0", R.layout.view_place_type_dialog);
    }
  }
}
