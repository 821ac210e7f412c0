package com.fennolor.lib_base.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.fennolor.eclass.R;

import g.y.AppHelpers;

public abstract class BaseActivity extends AppCompatActivity {


	/**
	 * The view must be attached to a window, because its token decides which window's keyboard is
	 * closed.
	 */
	public void hideKeyboard(View view) {
		InputMethodManager inputMethodManager =
				(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);

		// getFragmentClassName is called twice here, so it should return the same value each time. A
		// null or empty name shows no fragment.
		if (!TextUtils.isEmpty(getFragmentClassName())) {
			AppHelpers.showFragment(this, getFragmentClassName());
		}
	}

	public abstract String getFragmentClassName();
}
