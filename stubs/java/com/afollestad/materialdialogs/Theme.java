// Stand-in for MaterialDialogs 0.9 (com.afollestad.materialdialogs): the dialog theme.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT
}
