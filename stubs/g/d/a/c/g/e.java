/*
 * Stand-in for the shrunken build's name of BottomSheetDialogFragment, which the text, logo,
 * background and stroke sheets extend: it is the real BottomSheetDialogFragment, whose lifecycle
 * calls go to the shrunken names those sheets override, and whose shrunken helpers hand on to the
 * real methods.
 */
package g.d.a.c.g;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class e extends BottomSheetDialogFragment {
    /** Set once the view is torn down (the sheets' L sets it as their super call). */
    public boolean O;
    /** The tag the callers show the sheet under: none. */
    public String J;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        H(savedInstanceState);
    }

    public void H(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        B(savedInstanceState);
    }

    public void B(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L();
    }

    public void L() {
        this.O = true;
    }

    public final void q0(int style, int theme) {
        setStyle(style, theme);
    }

    public final void s0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final Resources r() {
        return getResources();
    }

    public final Context e0() {
        return requireContext();
    }

    public final String w(int resId) {
        return getString(resId);
    }
}
