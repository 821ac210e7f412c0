/*
 * Shows the page whose URL arrives in the launching intent in a JavaScript-enabled WebView, with a
 * blocking progress dialog shown on each navigation and hidden when a page finishes. Links ending
 * in .pdf go to an external viewer instead. The chrome client swaps the WebView for a full-screen
 * custom view, tracked by customView, which the back key and onStop undo. In landscape the system
 * bars are hidden, and hidden again three seconds after they reappear. Three seconds after
 * creation it observes the user and their payment info, pausing the WebView and showing a payment
 * dialog when an installment warning is due; skipping resumes it.
 */
package com.fennolor.tutorials.modules;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.base.BaseActivity;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.User;

import app.lectures.PaymentViewModel;

import dialog.payment.PaymentAlertDialog;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import h.d.b.k.chapters.ChaptersFragment;

public class WebViewActivity extends BaseActivity implements PaymentAlertDialog.SkipListener {

    public CustomWebViewClient webViewClient;
    public ProgressDialog loadingDialog;
    public FrameLayout customViewContainer;
    /**
     * Non-null exactly while a custom view is shown; inCustomView, the back key and onStop all
     * test it.
     */
    public View customView;
    /**
     * Starts false and is only updated by onConfigurationChanged, so the re-hide listener does
     * nothing until a landscape change has been reported.
     */
    public boolean isLandscape = false;
    public Handler hideHandler = new Handler();
    public WebView webView;
    public CustomWebChromeClient chromeClient;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public PaymentViewModel viewModel;
    public User user;
    public boolean isInstallmentWarningShown;

    @Override
    public void onBackPressed() {
        // The hardware back key is handled first in onKeyDown; what reaches here goes to the
        // dispatcher.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Read by the system UI visibility listener set in onCreate to decide whether to re-hide
        // the bars.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        Log.e("ConfigChanged", String.valueOf(newConfig.orientation));

        if (isLandscape) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);

        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_VISIBLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // Drops any pending re-hide so the bars are not hidden again after turning back to
            // portrait.
            if(hideHandler!=null)
                hideHandler.removeCallbacksAndMessages(null);

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        String url = getIntent().getStringExtra(ChaptersFragment.webUrlKey);
        // Indeterminate and not cancelable; the web client hides it when a page finishes and shows
        // it again for each new URL it handles, so this one dialog is reused.
        loadingDialog = ProgressDialog.show(this, "Loading..", "Please wait.. ", true);
        loadingDialog.setCancelable(false);

        customViewContainer =  findViewById(R.id.customViewContainer);


        webView = findViewById(R.id.webView);
        webViewClient = new CustomWebViewClient();
        // The client is set before loadUrl so the first load also hides the dialog in
        // onPageFinished.
        webView.setWebViewClient(webViewClient);

        // enable chrome client
        chromeClient = new CustomWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSaveFormData(true);
        webView.loadUrl(url);

        ImageView imageView = findViewById(R.id.ivBack);
        imageView.setOnClickListener(view -> onBackPressed());

        // Only in landscape with the status bar back does a visibility change queue a re-hide.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            // When the status bar comes back in landscape, hide the system UI
            // again after a short delay.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 &&
                    isLandscape) {
                hideHandler.postDelayed(() -> {
                    hideSystemUi();
                    Log.e("Handler", "Hiding");
                    // Clears any re-hides queued by further visibility changes during the delay,
                    // so one hide is done per burst.
                    if(hideHandler!=null)
                        hideHandler.removeCallbacksAndMessages(null);
                }, 3000);
            }

        });

        Handler handler = new Handler();
        // Observers of the user and payment info are attached 3000 ms after creation, on a
        // separate handler.
        handler.postDelayed(this::observeViewModel, 3000);
    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves a custom view, then steps back through WebView history, and only
            // when neither applies goes to the default handling.
            if (inCustomView()) {
                chromeClient.onHideCustomView();
                return true;
            }

            if ((customView == null) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving a custom view on stop puts the WebView back for when the activity returns.
        if (inCustomView()) {
            chromeClient.onHideCustomView();
        }
    }

    public final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    private boolean inCustomView() {
        return (customView != null);
    }

    public final void observeViewModel() {
        // Each user emission is stored, null included, and a non-null user triggers a payment info
        // fetch by student id, whose result reaches the observer below.
        viewModel.userDao.observeFirstUser().observe(this, user -> {
            this.user = user;
            if (user != null) {
                viewModel.fetchPaymentInfo(user.studentId);
            }

        });

        viewModel.paymentInfo.observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                // An installment warning pauses the WebView behind the dialog; the dialog gets
                // whether skipping is allowed and the pay link, with this activity as its skip
                // listener.
                if (paymentInfo != null && paymentInfo.IsShowInstallmentWarning) {
                    webView.onPause();
                    Bundle args = new Bundle();
                    isInstallmentWarningShown = true;
                    args.putBoolean(PaymentAlertDialog.skipKey, paymentInfo.IsShowSkipInstallmentWarningOption);
                    args.putString(PaymentAlertDialog.payLinkKey, paymentInfo.PayLink);
                    PaymentAlertDialog.show(getSupportFragmentManager(), args, WebViewActivity.this);
                } else {
                    isInstallmentWarningShown = false;
                }
            }
        });
    }

    @Override
    public void onSkip() {
        if (webView != null) {
            // Undoes the pause made when the warning was shown.
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(hideHandler!=null)
            hideHandler.removeCallbacksAndMessages(null);
        // The hidden progress dialog and the WebView go with the activity.
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    public class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if(loadingDialog!=null&&loadingDialog.isShowing())
                loadingDialog.hide();
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The test is case-sensitive and on the whole URL, so a link ending in .PDF or with a
            // query after .pdf loads in the WebView.
            if (url.endsWith(".pdf")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app on the device opens PDFs: the user is told, and the page stays.
                    Toast.makeText(WebViewActivity.this, "No app found to open this PDF", Toast.LENGTH_SHORT).show();
                }
                // True keeps the WebView from loading the PDF link itself, whether or not a viewer
                // opened.
                return true;
            }
            if(loadingDialog!=null)
                loadingDialog.show();
            // Other URLs show the dialog and take the default result, which lets the WebView load
            // them.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public class CustomWebChromeClient extends WebChromeClient {


        public View loadingView;

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated on the first request and reused afterwards.
            if (loadingView == null) {
                LayoutInflater inflater = LayoutInflater.from(WebViewActivity.this);
                loadingView = inflater.inflate(R.layout.video_progress, null);
            }
            return loadingView;
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The requested orientation is ignored; both overloads share one path.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // if a view already exists then immediately terminate the new one
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            customView = view;
            // The WebView is hidden and the container shown, so the custom view takes its place;
            // the callback is kept for hiding later.
            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewCallback = callback;
        }


        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            if (customView == null)//not in video mode yet
                return;

            // Hide the custom view.
            customView.setVisibility(View.GONE);

            // Remove the custom view from its container.
            customViewContainer.setVisibility(View.GONE);
            customViewContainer.removeView(customView);
            // Tells the WebView its custom view is gone; clearing customView next lets back and
            // onStop treat the page as normal.
            customViewCallback.onCustomViewHidden();

            customView = null;
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getFragmentClassName() {
        // No fragment class is named; the layout is set directly in onCreate.
        return null;
    }

}
