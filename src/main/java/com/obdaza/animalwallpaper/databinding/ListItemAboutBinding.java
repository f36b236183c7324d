/*
 * Shows one InfoItem per row. setVariable stores the item and asks for a rebind; executeBindings
 * later copies the item's name and value into the two text views.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obdaza.animalwallpaper.R;
import com.obdaza.animalwallpaper.data.InfoItem;

/**
 * Binds layout/list_item_about: variable 1, an InfoItem, shows its name and value.
 */
public class ListItemAboutBinding extends LayoutBinding {
    public final TextView name;
    public final TextView value;
    private InfoItem infoItem;

    public ListItemAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        name = root.findViewById(R.id.name);
        value = root.findViewById(R.id.value);
    }

    public static ListItemAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_about, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false, and the current item stays in place.
        if (variableId != 1)
            return false;
        // A value that is not an InfoItem throws ClassCastException; null is stored and leaves
        // both texts unchanged at the next rebind.
        infoItem = (InfoItem) value;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag first, so hasPendingBindings is false once this returns, even
        // when the item is null.
        super.executeBindings();
        if (infoItem != null) {
            name.setText(infoItem.getName());
            value.setText(infoItem.getValue());
        }
    }
}
