/*
 * Gives a text view the Montserrat face, in the weight or slant that the layout's CustomTextView
 * textStyle attribute asks for.
 */
package com.fennolor.lib_base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import g.y.AppHelpers;

import com.fennolor.eclass.R;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        // A default style attribute of 0 means no theme style is applied, so only the layout's own
        // attributes style this view.
        super(context, attrs,0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // Defaults to Typeface.NORMAL when textStyle is not set.
        int textStyle = typedArray.getInt(R.styleable.CustomTextView_textStyle, Typeface.NORMAL);

        Typeface typeFace;
        // The textStyle value, for example Typeface.BOLD, is handed straight to
        // AppHelpers.montserrat, which picks the matching face.
        typeFace = AppHelpers.montserrat(context, textStyle);
        setTypeface(typeFace);

        typedArray.recycle();
    }
}
