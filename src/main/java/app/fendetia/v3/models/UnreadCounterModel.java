package app.fendetia.v3.models;

import app.fendetia.repository.model.UserDetailModel;

/**
 * The GET me response read for its unread counters (getUnreadNotificationsCount,
 * getUnreadConversationsCount), which it takes from UserDetailModel.
 */
public class UnreadCounterModel extends UserDetailModel {
}
