/*
 * Shows the policy text from AppData in a text view, parsing its HTML into styled text first.
 */
package com.obdaza.animalwallpaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.obdaza.animalwallpaper.data.AppData;
import com.obdaza.animalwallpaper.databinding.FragmentPrivacyPolicyBinding;

/**
 * Shows the privacy policy, rendered from its HTML.
 */
public class PrivacyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPrivacyPolicyBinding binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with blank lines, as
        // the platform's older parser did.
        binding.textView.setText(HtmlCompat.fromHtml(AppData.getPrivacyPolicy(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        return binding.getRoot();
    }
}
