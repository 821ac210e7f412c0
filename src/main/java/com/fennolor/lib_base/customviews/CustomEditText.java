/*
 * Builds an edit text whose hint comes from the language store by key and whose typeface is the
 * normal Montserrat face from AppHelpers. The layout gives the key and a fallback through the
 * CustomEditText attributes, and the value found is set as the hint.
 */
package com.fennolor.lib_base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import g.y.AppHelpers;

import com.fennolor.eclass.R;
import app.lang.LanguagePrefs;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        // Using editTextStyle keeps the theme's default edit text styling when the layout leaves
        // attributes out.
        super(context, attrs, R.attr.editTextStyle);
        Typeface typeFace;
        typeFace = AppHelpers.montserrat(context, Typeface.NORMAL);
        setTypeface(typeFace);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        String key = typedArray.getString(R.styleable.CustomEditText_hint_key);
        String def_key = typedArray.getString(R.styleable.CustomEditText_def_hint_key);
        // Both null and "" count as empty here, so the fallback passed to the lookup is never
        // null.
        if (TextUtils.isEmpty(def_key)) {
            def_key = "";
        }

        LanguagePrefs languagePrefs = LanguagePrefs.getInstance(context);
        // The hint text is looked up under hint_key with def_hint_key as the fallback, so a
        // missing entry shows the fallback or an empty hint.
        String hintText = languagePrefs.preferences.getString(key, def_key);
        setHint(hintText);

        // Recycled last, after every attribute read, because a recycled TypedArray must not be
        // read again.
        typedArray.recycle();
    }
}
