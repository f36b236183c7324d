/*
 * Builds the about screen. It inflates the list and fills it with AppData's info items, then hooks
 * a tap handler that reads the tapped item from the same list the adapter got, so positions line
 * up.
 */
package com.obdaza.animalwallpaper.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.animalwallpaper.adapters.AnimalListAdapter;
import com.obdaza.animalwallpaper.data.AppData;
import com.obdaza.animalwallpaper.data.InfoItem;
import com.obdaza.animalwallpaper.databinding.FragmentAboutBinding;
import com.obdaza.animalwallpaper.utils.ItemClickSupport;

import java.util.List;

/**
 * Lists the app's info. A tap on an email, web or phone row opens a mail app, the browser or the
 * dialer; a plain-text row does nothing.
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);

        // One list object feeds both the adapter and the tap lambda: a tap at position 2 reads
        // info.get(2), the row shown there.
        List<InfoItem> info = AppData.getAppInfo();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new AnimalListAdapter(info));
        ItemClickSupport.attach(binding.recyclerView, position -> {
            InfoItem item = info.get(position);
            // A row with no type ends here, before the switch, which would throw
            // NullPointerException on a null enum.
            if (item.getType() == null)
                return;
            switch (item.getType()) {
                case EMAIL:
                    // Email and phone values get their scheme put in front (value v becomes
                    // mailto:v or tel:v); URL values must already carry one.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.getValue())));
                    break;
                case URL:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getValue())));
                    break;
                case PHONE:
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getValue())));
                    break;
            }
        });
        // Returned unattached, as inflate was told; the fragment manager adds it to the container.
        return binding.getRoot();
    }
}
