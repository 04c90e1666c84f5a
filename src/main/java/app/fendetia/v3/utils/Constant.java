/*
 * Holds integer request codes and a shared-preferences key name as static constants; the private
 * constructor prevents instances.
 */
package app.fendetia.v3.utils;

public class Constant {

    public static final int REQUEST_VIDEO_CAPTURE = 12345;
    public static final int REQUEST_IMAGE_CAPTURE = 12346;
    public static final int SHARE_LOCATION = 111;

    private Constant() {
    }

    public static final class SharedPref {
        public static final String PREF_WELCOME_DIALOG = "isWelcome";
    }
}
