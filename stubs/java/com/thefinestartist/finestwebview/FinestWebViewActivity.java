// Stand-in for FinestWebView (com.thefinestartist.finestwebview.FinestWebViewActivity): shows the
// page given in the "url" extra in a WebView under a toolbar with a close button, the page title
// and its URL. Must be declared in the manifest.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class FinestWebViewActivity extends Activity {
    public static final String EXTRA_URL = "url";
    static final String EXTRA_STATUS_BAR_COLOR = "statusBarColor";
    static final String EXTRA_TOOLBAR_COLOR = "toolbarColor";
    static final String EXTRA_TITLE_COLOR = "titleColor";
    static final String EXTRA_URL_COLOR = "urlColor";
    static final String EXTRA_DIVIDER_COLOR = "dividerColor";
    static final String EXTRA_ICON_COLOR = "iconDefaultColor";
    static final String EXTRA_CLOSE_ENTER = "closeEnter";
    static final String EXTRA_CLOSE_EXIT = "closeExit";

    private TextView titleView;
    private TextView urlView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        // This stub's toolbar holds only a close button, the title and the URL; the library's page
        // also offers back and forward icons, a menu and a progress bar.
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setPadding(pad, pad, pad, pad);
        toolbar.setBackgroundColor(color(EXTRA_TOOLBAR_COLOR, 0xFF303F9F));

        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setTextSize(20);
        close.setTextColor(color(EXTRA_ICON_COLOR, 0xFFFFFFFF));
        close.setPadding(0, 0, pad, 0);
        close.setContentDescription(getText(android.R.string.cancel));
        close.setOnClickListener(v -> finish());
        toolbar.addView(close);

        LinearLayout titles = new LinearLayout(this);
        titles.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setTextSize(16);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(color(EXTRA_TITLE_COLOR, 0xFFFFFFFF));
        urlView = new TextView(this);
        urlView.setTextSize(12);
        urlView.setSingleLine(true);
        urlView.setEllipsize(TextUtils.TruncateAt.END);
        urlView.setTextColor(color(EXTRA_URL_COLOR, 0xFFFFFFFF));
        titles.addView(titleView);
        titles.addView(urlView);
        toolbar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(toolbar);

        View divider = new View(this);
        divider.setBackgroundColor(color(EXTRA_DIVIDER_COLOR, 0x1F000000));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                urlView.setText(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        if (getIntent().hasExtra(EXTRA_STATUS_BAR_COLOR))
            getWindow().setStatusBarColor(color(EXTRA_STATUS_BAR_COLOR, 0));

        String url = getIntent().getStringExtra(EXTRA_URL);
        urlView.setText(url);
        titleView.setText(url);
        if (url != null) webView.loadUrl(url);
    }

    private int color(String extra, int fallback) {
        int res = getIntent().getIntExtra(extra, 0);
        return res != 0 ? ContextCompat.getColor(this, res) : fallback;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        int enter = getIntent().getIntExtra(EXTRA_CLOSE_ENTER, 0);
        int exit = getIntent().getIntExtra(EXTRA_CLOSE_EXIT, 0);
        if (enter != 0 || exit != 0) overridePendingTransition(enter, exit);
    }
}
