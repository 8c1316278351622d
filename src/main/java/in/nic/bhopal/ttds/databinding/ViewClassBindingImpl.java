/*
 * Keeps one TextView showing the displayHi value of the current DDL. Setting the item, through
 * setItem or through setVariable with id 3, records a dirty bit and schedules a rebind.
 * executeBindings later copies and clears the bits under the lock, then rewrites the text. The
 * constructor's invalidateAll makes the first pass write the text whether or not an item was set.
 */
package in.nic.bhopal.ttds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewClassBindingImpl extends ViewClassBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 2. Bit 0x1 marks a new value and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * 2 is one past the highest slot, 1: slot 0 is the root LinearLayout and slot 1 the TextView.
     * sViewsWithIds is null, so no view is looked up by id.
     */
    public ViewClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are resolved. setRootTag then links the root to this
        // binding so DataBindingUtil.getBinding can find it from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the text even if the setter is never called. A
        // null value then leaves the text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. It replaces the flags rather than ORing into them, which
            // loses nothing because executeBindings treats bits 0x1 and 0x2 alike.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setItem notifies with. A value of another type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setItem((in.nic.bhopal.ttds.database.entities.DDL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable in.nic.bhopal.ttds.database.entities.DDL Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setItem arriving during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.nic.bhopal.ttds.database.entities.DDL item = mItem;
        java.lang.String itemDisplayHi = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so displayHi is read
        // and written. With flags 0 the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.displayHi
                    itemDisplayHi = item.getDisplayHi();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayHi);
        }
    }
}
