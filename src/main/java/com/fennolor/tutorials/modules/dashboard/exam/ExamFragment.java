/*
 * Shows an exam page whose address is stored under EXAM_URL in the TUTORIALS_PREFS preferences. It
 * loads the page in a JavaScript-enabled WebView and also offers the same address to any activity
 * that handles ACTION_VIEW. The WebView client and the key listener both decline to handle
 * anything, so link clicks stay inside the WebView and key events fall through to its default
 * handling.
 */
package com.fennolor.tutorials.modules.dashboard.exam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.databinding.ExamBaseBinding;

public class ExamFragment extends Fragment implements View.OnKeyListener {

    public ExamBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the fragment's own context with no parent, so the root gets no layout
        // params from the container.
        binding = ExamBaseBinding.inflate(LayoutInflater.from(requireContext()));
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        SharedPreferences prefs = requireContext().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE);
        String url = prefs.getString("EXAM_URL","");
        binding.webView.loadUrl(url);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.setWebViewClient(new ExamWebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setOnKeyListener(this);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The external view starts only when some activity resolves the intent; without this check
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event, Back included, to the WebView and the host.
        return false;
    }

    public class ExamWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // False makes the WebView load each clicked link itself instead of passing it to
            // another app.
            return false;
        }
    }


}
