// Stand-in for Firebase Instance ID (com.google.firebase.iid.InstanceIdResult): this install's id
// and its messaging token.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {
    @NonNull
    String getId();

    @NonNull
    String getToken();
}
