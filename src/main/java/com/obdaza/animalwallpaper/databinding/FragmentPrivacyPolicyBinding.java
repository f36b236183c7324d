/*
 * Binds the privacy screen's text view, found by id under the root; inflate builds the binding
 * through DataBindingUtil.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obdaza.animalwallpaper.R;

/**
 * Binds layout/fragment_privacy_policy: the policy's text.
 */
public class FragmentPrivacyPolicyBinding extends LayoutBinding {
    public final TextView textView;

    public FragmentPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Null if the layout has no R.id.text_view; PrivacyFragment sets the text right after
        // inflating.
        textView = root.findViewById(R.id.text_view);
    }

    /**
     * The result is cast to this class, so the mapper must return this binding for
     * R.layout.fragment_privacy_policy.
     */
    public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, parent, attachToParent);
    }
}
