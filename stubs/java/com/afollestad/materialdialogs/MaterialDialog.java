// Stand-in for MaterialDialogs 0.9 (com.afollestad.materialdialogs.MaterialDialog): an
// android.app.AlertDialog with title, content, an optional input field and two buttons.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    private final Builder builder;
    private EditText inputEditText;

    protected MaterialDialog(Builder builder) {
        // The library's MaterialDialog is a plain Dialog with its own Material layout and follows
        // the builder's theme. This one is a platform AlertDialog fixed to the light Material
        // alert style, so the title, message, input field and buttons take the platform look.
        super(builder.context, android.R.style.Theme_Material_Light_Dialog_Alert);
        this.builder = builder;
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.title != null) setTitle(colored(builder.title, builder.titleColorRes));
        if (builder.content != null) setMessage(colored(builder.content, builder.contentColorRes));
        if (builder.inputCallback != null) {
            inputEditText = new EditText(builder.context);
            inputEditText.setHint(builder.inputHint);
            if (builder.inputPrefill != null) inputEditText.setText(builder.inputPrefill);
            setView(inputEditText);
        }
        if (builder.positiveText != null)
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> onButton(DialogAction.POSITIVE));
        if (builder.negativeText != null)
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> onButton(DialogAction.NEGATIVE));
        setOnShowListener(this::applyButtons);
    }

    private CharSequence colored(CharSequence text, int colorRes) {
        if (colorRes == 0) return text;
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(builder.context, colorRes)), 0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private void applyButtons(DialogInterface d) {
        Button positive = getButton(BUTTON_POSITIVE);
        Button negative = getButton(BUTTON_NEGATIVE);
        if (positive != null && builder.positiveColorRes != 0)
            positive.setTextColor(ContextCompat.getColor(builder.context, builder.positiveColorRes));
        if (negative != null && builder.negativeColorRes != 0)
            negative.setTextColor(ContextCompat.getColor(builder.context, builder.negativeColorRes));
        if (inputEditText != null && positive != null && !builder.inputAllowEmpty) {
            positive.setEnabled(inputEditText.getText().length() > 0);
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int st, int c, int a) { }
                @Override public void onTextChanged(CharSequence s, int st, int b, int c) { }
                @Override public void afterTextChanged(Editable s) {
                    positive.setEnabled(s.length() > 0);
                }
            });
        }
    }

    private void onButton(DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            if (builder.onPositive != null) builder.onPositive.onClick(this, which);
            if (builder.inputCallback != null)
                builder.inputCallback.onInput(this, inputEditText.getText());
        } else if (which == DialogAction.NEGATIVE && builder.onNegative != null) {
            builder.onNegative.onClick(this, which);
        }
    }

    public static class Builder {
        protected final Context context;
        protected boolean canceledOnTouchOutside = true;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        @ColorRes protected int titleColorRes;
        @ColorRes protected int contentColorRes;
        @ColorRes protected int positiveColorRes;
        @ColorRes protected int negativeColorRes;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected boolean inputAllowEmpty;
        protected InputCallback inputCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** The stand-in's dialog is always light. */
        public Builder theme(@NonNull Theme theme) {
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleColorRes(@ColorRes int colorRes) {
            this.titleColorRes = colorRes;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentColorRes(@ColorRes int colorRes) {
            this.contentColorRes = colorRes;
            return this;
        }

        public Builder positiveText(@NonNull CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveColorRes(@ColorRes int colorRes) {
            this.positiveColorRes = colorRes;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder negativeText(@NonNull CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeColorRes(@ColorRes int colorRes) {
            this.negativeColorRes = colorRes;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput,
                             @NonNull InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            if (this.positiveText == null || TextUtils.isEmpty(this.positiveText))
                this.positiveText = context.getText(android.R.string.ok);
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
