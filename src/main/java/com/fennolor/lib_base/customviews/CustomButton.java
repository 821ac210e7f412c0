/*
 * Builds a Material button whose label comes from the language store instead of from fixed text.
 * The layout supplies a lookup key and a fallback through the CustomButton attributes, and the
 * Montserrat face from AppHelpers replaces the theme's font.
 */
package com.fennolor.lib_base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import com.fennolor.eclass.R;
import app.lang.LanguagePrefs;

import g.y.AppHelpers;

public class CustomButton extends MaterialButton {

    public CustomButton(Context context, AttributeSet attrs) {
        // Passing materialButtonStyle keeps the theme's Material button look for any attribute the
        // layout leaves out.
        super(context, attrs, R.attr.materialButtonStyle);

        Typeface typeFace;
        typeFace = AppHelpers.montserrat(context, Typeface.NORMAL);
        setTypeface(typeFace);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);

        String key = typedArray.getString(R.styleable.CustomButton_btn_key);
        String def_key = typedArray.getString(R.styleable.CustomButton_btn_def_key);
        // TextUtils.isEmpty is true for null as well, so a missing fallback attribute turns into
        // "" and the lookup never gets a null default.
        if (TextUtils.isEmpty(def_key)) {
            def_key = "";
        }

        LanguagePrefs languagePrefs = LanguagePrefs.getInstance(context);
        // The lookup uses key and passes def_key as the fallback, so the label is def_key, or "",
        // when the store has nothing for that key.
        String buttonText = languagePrefs.preferences.getString(key, def_key);
        setText(buttonText);
        // The TypedArray is recycled only after both attributes are read; reading from it after
        // recycle is not allowed.
        typedArray.recycle();
    }
}
