/*
 * Integer ids for bindable variables and properties, used by setVariable and change callbacks in
 * the generated bindings.
 */
package app.fendetia;

public class BR {
  /**
   * Zero means every property changed; onChangeNoDataView sets its dirty bit only for this id.
   */
  public static final int _all = 0;

  public static final int confirmPassword = 1;

  public static final int currentPassword = 2;

  public static final int email = 3;

  public static final int emailPhone = 4;

  public static final int firstName = 5;

  public static final int lastName = 6;

  public static final int listener = 7;

  public static final int loginForm = 8;

  public static final int newPass = 9;

  public static final int password = 10;

  public static final int phone = 11;

  public static final int phoneForm = 12;

  public static final int phoneNumber = 13;

  public static final int resetPasswordForm = 14;

  public static final int username = 15;

  /**
   * Differs from viewmodel (17) only in case; setVariable in the favourites binding accepts just
   * 17.
   */
  public static final int viewModel = 16;

  public static final int viewmodel = 17;
}
