package in.nic.bhopal.ttds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * No variables. The heading precedes the tiles in the layout, so it takes the title slot before
 * mapping reaches the tiles' own inner title views.
 */
public class ActivityManageReceiptBindingImpl extends ActivityManageReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the mapBindings array. Slot 0 is the root,
        // which is found by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.create_receipt, 2);
        sViewsWithIds.put(R.id.bundle_entry, 3);
        sViewsWithIds.put(R.id.report_short_supply, 4);
        sViewsWithIds.put(R.id.upload_receipt_data, 5);
        sViewsWithIds.put(R.id.bundle_receipt_summary, 6);
        sViewsWithIds.put(R.id.viewConsignmentFromTBC, 7);
        sViewsWithIds.put(R.id.viewDeliveries, 8);
        sViewsWithIds.put(R.id.stockAtBRC, 9);
        sViewsWithIds.put(R.id.registerDetailsOfDamagedBundles, 10);
        sViewsWithIds.put(R.id.registerDetailsOfShortSupply, 11);
        sViewsWithIds.put(R.id.report_damage_short_suppy_of_books, 12);
        sViewsWithIds.put(R.id.receive_extra_book_demand_request, 13);
        sViewsWithIds.put(R.id.receive_extra_book_return_request, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManageReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one for each index 0 to 14. A newly mapped view needs both a new index and a
        // larger length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityManageReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A slot holding another
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[13]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[14]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[10]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[11]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[7]
            , (in.nic.bhopal.ttds.customview.ScreenItem) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving it free for other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 is the whole dirty set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
