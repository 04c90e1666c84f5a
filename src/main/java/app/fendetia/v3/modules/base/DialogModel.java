/*
 * Carries a dialog's type and texts to ProgressDialog.showDialog through chained setters that
 * return this, and carries the user's answer back on btnClicked.
 */
package app.fendetia.v3.modules.base;

import io.reactivex.subjects.PublishSubject;

public class DialogModel extends BaseViewModel {

    /**
     * Emits true for the positive button or a submitted input, and false for the negative button
     * of a POS_NEG dialog.
     */
    public final PublishSubject<Boolean> btnClicked = PublishSubject.create();
    private final DialogType type;
    private String title;
    private String okBtn;
    private String cancelBtn;
    private String message;


    public DialogModel(DialogType type) {
        this.type = type;
    }

    public DialogType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public DialogModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getOkBtn() {
        return okBtn;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    public DialogModel setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public DialogModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogModel setOkButton(String okBtn) {
        this.okBtn = okBtn;
        return this;
    }

    /**
     * INPUT dialogs show a text field whose entry replaces message before true is emitted.
     */
    public enum DialogType {
        POS,
        POS_NEG,
        INPUT
    }
}
