// Stand-in for FinestWebView (com.thefinestartist.finestwebview.FinestWebView): its Builder opens
// FinestWebViewActivity, a web page with a coloured toolbar showing the title and URL.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public final class FinestWebView {
    private FinestWebView() {
    }

    public static class Builder {
        private final Context context;
        private final Intent intent;
        private int animationOpenEnter;
        private int animationOpenExit;

        public Builder(@NonNull Activity activity) {
            this.context = activity;
            this.intent = new Intent(activity, FinestWebViewActivity.class);
        }

        public Builder statusBarColorRes(@ColorRes int color) {
            intent.putExtra(FinestWebViewActivity.EXTRA_STATUS_BAR_COLOR, color);
            return this;
        }

        public Builder toolbarColorRes(@ColorRes int color) {
            intent.putExtra(FinestWebViewActivity.EXTRA_TOOLBAR_COLOR, color);
            return this;
        }

        public Builder titleColorRes(@ColorRes int color) {
            intent.putExtra(FinestWebViewActivity.EXTRA_TITLE_COLOR, color);
            return this;
        }

        public Builder urlColorRes(@ColorRes int color) {
            intent.putExtra(FinestWebViewActivity.EXTRA_URL_COLOR, color);
            return this;
        }

        public Builder dividerColorRes(@ColorRes int color) {
            intent.putExtra(FinestWebViewActivity.EXTRA_DIVIDER_COLOR, color);
            return this;
        }

        /** The stand-in's page has no menu. */
        public Builder menuTextColorRes(@ColorRes int color) {
            return this;
        }

        public Builder iconDefaultColorRes(@ColorRes int color) {
            intent.putExtra(FinestWebViewActivity.EXTRA_ICON_COLOR, color);
            return this;
        }

        /** Transitions for opening (enter, exit) and closing (enter, exit) the page. */
        public Builder setCustomAnimations(@AnimRes int openEnter, @AnimRes int openExit,
                                           @AnimRes int closeEnter, @AnimRes int closeExit) {
            animationOpenEnter = openEnter;
            animationOpenExit = openExit;
            intent.putExtra(FinestWebViewActivity.EXTRA_CLOSE_ENTER, closeEnter);
            intent.putExtra(FinestWebViewActivity.EXTRA_CLOSE_EXIT, closeExit);
            return this;
        }

        public void show(@NonNull String url) {
            Intent show = new Intent(intent).putExtra(FinestWebViewActivity.EXTRA_URL, url);
            context.startActivity(show);
            if (context instanceof Activity && (animationOpenEnter != 0 || animationOpenExit != 0))
                ((Activity) context).overridePendingTransition(animationOpenEnter, animationOpenExit);
        }
    }
}
