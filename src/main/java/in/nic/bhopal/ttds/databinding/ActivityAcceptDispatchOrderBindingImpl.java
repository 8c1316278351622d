package in.nic.bhopal.ttds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;

/**
 * Copies four fields of the bound SchoolDispatchOrder into the summary text views (slots 1 to
 * 4) and slots 5 to 11 hold the id views. Bit 0x1 marks a new order and bit 0x2 a full refresh.
 */
public class ActivityAcceptDispatchOrderBindingImpl extends ActivityAcceptDispatchOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the mapBindings array. Slots 0 to 4 hold the
        // root and the views found by their binding_N tags, so the ids start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schoolLocation, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.labelCaptureImage, 7);
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.ivCapturedPhoto, 9);
        sViewsWithIds.put(R.id.btnCapturePhoto, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAcceptDispatchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one for each index 0 to 11. A newly mapped view needs both a new index and a
        // larger length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptDispatchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A slot holding another
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving it free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. executeBindings tests the mask 0x3, so this forces a full pass
                // even when no order has been set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 2 is the dispatchOrder id, the same one setDispatchOrder notifies with. Any other id
        // returns false.
        if (2 == variableId) {
            setDispatchOrder((SchoolDispatchOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatchOrder(@Nullable SchoolDispatchOrder DispatchOrder) {
        this.mDispatchOrder = DispatchOrder;
        synchronized(this) {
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
            // Read and cleared under one lock, so a set arriving during the pass raises a fresh
            // flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dispatchOrderDispatchId = 0;
        java.lang.String dispatchOrderDateofDispatch = null;
        int dispatchOrderNoOfBooks = 0;
        java.lang.String dispatchOrderVehicleNumber = null;
        in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder dispatchOrder = mDispatchOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every string null and every int 0.
                if (dispatchOrder != null) {
                    // read dispatchOrder.dispatchId
                    dispatchOrderDispatchId = dispatchOrder.getDispatchId();
                    // read dispatchOrder.dateofDispatch
                    dispatchOrderDateofDispatch = dispatchOrder.getDateofDispatch();
                    // read dispatchOrder.noOfBooks
                    dispatchOrderNoOfBooks = dispatchOrder.getNoOfBooks();
                    // read dispatchOrder.vehicleNumber
                    dispatchOrderVehicleNumber = dispatchOrder.getVehicleNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // dispatchOrderDispatchId and dispatchOrderNoOfBooks are ints, so they go through BindingUtil.setNumber.
            // TextView.setText(int) would treat the number as a string resource id.
            in.nic.bhopal.ttds.helper.BindingUtil.setNumber(this.mboundView1, dispatchOrderDispatchId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dispatchOrderDateofDispatch);
            in.nic.bhopal.ttds.helper.BindingUtil.setNumber(this.mboundView3, dispatchOrderNoOfBooks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dispatchOrderVehicleNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispatchOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
