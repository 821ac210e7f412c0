/*
 * A fragment base that stores the Context passed to onAttach so showToast can show a short toast.
 * mContext stays null until onAttach has run.
 */
package app.fragment;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class ToastFragment extends Fragment {
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void showToast(String message){
        Toast.makeText(mContext,message, Toast.LENGTH_SHORT).show();
    }

}
