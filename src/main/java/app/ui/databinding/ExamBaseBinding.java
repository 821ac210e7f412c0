/*
 * Abstract binding for the exam screen that exposes its WebView and offers a static inflate helper
 * for the fragment_exam layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;

public abstract class ExamBaseBinding extends ViewDataBinding {
    public final WebView webView;

    /**
     * Inflates with no parent and without attaching, using the default binding component. The cast
     * throws ClassCastException if the binding created for fragment_exam is not an
     * ExamBaseBinding.
     */
    public static ExamBaseBinding inflate(final LayoutInflater inflater) {
        return (ExamBaseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_exam, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ExamBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.webView = webView;
    }
}
