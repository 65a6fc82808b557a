/*
 * Supplies the concrete binding for act_career_information. A static table assigns each child view
 * id a slot from 1 to 9, mapBindings fills a ten-slot array from the root, slot 0 holds the
 * RelativeLayout kept as mboundView0, and the constructor hands the other slots to the parent in
 * its field order. The layout defines no variables, so binding work reduces to setting and
 * clearing a dirty flag.
 */
package com.elvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvifen.R;

public class ActCareerInformationBindingImpl extends ActCareerInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTopBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etYear, 3);
        sViewsWithIds.put(R.id.etMonth, 4);
        sViewsWithIds.put(R.id.etCareerInfo, 5);
        sViewsWithIds.put(R.id.etFbId, 6);
        sViewsWithIds.put(R.id.etTwitter, 7);
        sViewsWithIds.put(R.id.etInstaGram, 8);
        sViewsWithIds.put(R.id.btnContinue, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActCareerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers match the table: bindings[9] is the view with id btnContinue, bindings[1] the
     * top bar, and so on.
     */
    private ActCareerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field's initializer runs before this body, so invalidateAll here replaces its
        // all-ones start value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout; the method returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to views; running bindings only clears the flag, after which
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
