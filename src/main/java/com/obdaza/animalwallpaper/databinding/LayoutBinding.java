/*
 * Supplies the ViewDataBinding methods that every binding here needs, so subclasses only find
 * their views and, for list rows, hold one variable.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the hand-written bindings of this package share: they observe no fields, and a binding is
 * pending from its creation and after each new variable until executeBindings has run. The root
 * view is tagged, so DataBindingUtil.getBinding finds this object again.
 */
abstract class LayoutBinding extends ViewDataBinding {
    private boolean pending = true;

    LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so the runtime never calls onFieldChange, which returns
        // false anyway.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no variable; subclasses that hold one override this and return true only for
        // their own id.
        return false;
    }

    @Override
    protected void executeBindings() {
        pending = false;
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }
}
