package in.nic.bhopal.ttds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Copies four fields of the bound SchoolDispatchOrder into text views. Slot 0 is the root
 * card, slots 1 to 3 are tag-bound text views without ids, and slot 4 is dispatchDateTV.
 */
public class DispatchOrderItemBindingImpl extends DispatchOrderItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 2. Bit 0x1 marks a new value and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DispatchOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is found by its tag: the root by its layout tag and the others by binding_N.
        // No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DispatchOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Each slot must hold
        // the declared type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.dispatchDateTV.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill the views even if setDispatchOrder is never
        // called. A null order then gives empty texts and 0 for the two numbers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 2 is the same id that setDispatchOrder notifies with. Any other id returns false.
        if (2 == variableId) {
            setDispatchOrder((in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatchOrder(@Nullable in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder DispatchOrder) {
        this.mDispatchOrder = DispatchOrder;
        synchronized(this) {
            // The bit is set under the lock, so a change made while executeBindings runs survives
            // and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Reading and clearing happen together, so no bit set by another thread is dropped
            // between the two.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder dispatchOrder = mDispatchOrder;
        int dispatchOrderDispatchId = 0;
        int dispatchOrderNoOfBooks = 0;
        java.lang.String dispatchOrderStatusMsg = null;
        java.lang.String dispatchOrderDateofDispatch = null;

        // Both a new order and a full refresh reread the fields. A null order leaves the strings
        // null and the numbers 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dispatchOrder != null) {
                    // read dispatchOrder.dispatchId
                    dispatchOrderDispatchId = dispatchOrder.getDispatchId();
                    // read dispatchOrder.noOfBooks
                    dispatchOrderNoOfBooks = dispatchOrder.getNoOfBooks();
                    // read dispatchOrder.statusMsg
                    dispatchOrderStatusMsg = dispatchOrder.getStatusMsg();
                    // read dispatchOrder.dateofDispatch
                    dispatchOrderDateofDispatch = dispatchOrder.getDateofDispatch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // dispatchId and noOfBooks are ints, so they go through BindingUtil.setNumber.
            // TextView.setText(int) would treat the number as a string resource id.
            in.nic.bhopal.ttds.helper.BindingUtil.setNumber(this.mboundView1, dispatchOrderDispatchId);
            in.nic.bhopal.ttds.helper.BindingUtil.setNumber(this.mboundView2, dispatchOrderNoOfBooks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dispatchOrderStatusMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchDateTV, dispatchOrderDateofDispatch);
        }
    }
}
