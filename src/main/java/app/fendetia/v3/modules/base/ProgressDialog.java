/*
 * Wraps a non-cancelable progress Dialog with an animated loader, and also builds one-off
 * MaterialDialog prompts and red Alerter banners. The progress dialog is built once in the
 * constructor. show and hide check isShowing, so repeated calls do nothing, and after cleanup both
 * become no-ops because the field is null. showDialog maps a DialogModel onto a dialog and reports
 * the user's choice through the model's btnClicked subject.
 */
package app.fendetia.v3.modules.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.fendetia.R;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.services.Services;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.tapadoo.alerter.Alerter;

import javax.inject.Inject;

public class ProgressDialog {

    @Inject
    Services services;
    private Dialog progressDialog = null;

    public ProgressDialog(Activity activity) {
        // Injection must precede createDialog, which uses services to load the loader GIF.
        FendeTiaApp.getDiComponent().injects(this);
        createDialog(activity);
    }

    private void createDialog(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.progress_dialog_view);
        ImageView progressBar = (ImageView) progressDialog.findViewById(R.id.progressBar);
        services.imageService().loadGifImage(R.drawable.ic_loader, progressBar);
        progressDialog.setCancelable(false);
        // A transparent window background leaves only the layout's own content visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();

    }

    public void hide() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void cleanup() {
        hide();
        progressDialog = null;
    }

    public void showDialog(Context context, DialogModel dialogModel) {
        String okText = dialogModel.getOkBtn();
        String cancelBtn = dialogModel.getCancelBtn();
        if (TextUtils.isEmpty(okText)) okText = context.getResources().getString(R.string.ok);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleColorRes(R.color.finestBlack)
                .contentColorRes(R.color.finestBlack)
                .positiveText(okText)
                .positiveColorRes(R.color.finestBlack)
                .onPositive((dialog, which) -> {
                    // For INPUT the positive button does not emit here, so the single true comes
                    // from the input callback below after the entered text is stored.
                    if (dialogModel.getType() != DialogModel.DialogType.INPUT)
                        dialogModel.btnClicked.onNext(true);
                });

        if (!TextUtils.isEmpty(dialogModel.getTitle()))
            builder.title(dialogModel.getTitle());

        if (!TextUtils.isEmpty(dialogModel.getMessage()))
            builder.content(dialogModel.getMessage());

        // Only POS_NEG adds a negative button, which emits false; POS and INPUT show just the
        // positive button.
        if (dialogModel.getType() == DialogModel.DialogType.POS_NEG)
            builder.negativeText(cancelBtn)
                    .negativeColorRes(R.color.finestBlack40)
                    .onNegative((dialog, which) -> dialogModel.btnClicked.onNext(false));

        if (dialogModel.getType() == DialogModel.DialogType.INPUT)
            builder.input(dialogModel.getMessage(), "", false, new MaterialDialog.InputCallback() {
                @Override
                public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    dialogModel.setMessage(input.toString());
                    dialogModel.btnClicked.onNext(true);
                }
            });


        builder.show();

    }

    public void showError(Activity activity, String error) {
        Alerter.create(activity)
                .setText(error)
                .setBackgroundColorRes(R.color.red)
                .enableSwipeToDismiss()
                .show();
    }
}
