package com.fennolor.lib_base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import g.b.p.y;
import g.y.t;

import app.tutorial.base.StyleableIds;

public class CustomTextView extends y {

    public CustomTextView(Context context, AttributeSet attrs) {
        // Passing 0 as the default style attribute means no theme style of its own is applied.
        super(context, attrs,0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CustomTextView);
        // Defaults to 0, the same value as Typeface.NORMAL, when textStyle is not set.
        int bold_style = typedArray.getInt(StyleableIds.CustomTextView_textStyle, 0);

        Typeface typeFace;
        typeFace = t.n0(context, bold_style);
        setTypeface(typeFace);

        typedArray.recycle();
    }
}
