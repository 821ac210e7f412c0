package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;

public abstract class ExamBaseBinding extends ViewDataBinding {
    public final WebView webView;

    /**
     * Inflates fragment_exam with no parent and without attaching. The cast holds only if that
     * layout produces this binding type.
     */
    public static ExamBaseBinding inflate(final LayoutInflater inflater) {
        return (ExamBaseBinding)g.k.f_2.d(inflater, R.layout.fragment_exam, null, false, ViewDataBinding.c(g.k.f_2.b));
    }

    public ExamBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.webView = webView;
    }
}
