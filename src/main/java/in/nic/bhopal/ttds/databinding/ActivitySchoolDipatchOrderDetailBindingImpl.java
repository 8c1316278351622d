/*
 * Fills the dispatch order detail layout from a SchoolDispatchOrder. The constructor maps 13 view
 * slots, passes slots 8 to 12 to the parent, keeps the RelativeLayout root and seven TextViews
 * from slots 0 to 7, then requests a first pass. setDispatchOrder stores the order and raises flag
 * 0x1, and invalidateAll raises 0x2. executeBindings, run later by the scheduled rebind, copies
 * seven order values into the seven TextViews when either flag is set. Flag access is synchronized
 * so setter calls from another thread and the binding pass do not lose updates.
 */
package in.nic.bhopal.ttds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;

public class ActivitySchoolDipatchOrderDetailBindingImpl extends ActivitySchoolDipatchOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids get an entry; slots 1 to 7 are found through the binding tags on the
        // bound TextViews instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.viewBookList, 11);
        sViewsWithIds.put(R.id.enterReceiving, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivitySchoolDipatchOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolDipatchOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has found it, removing the binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Raises the full-rebind flag so the first pass runs even if no order is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; plain assignment drops a pending 0x1, which is
                // harmless because 0x2 alone makes executeBindings read the current order again.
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
        // Id 2 is the same id setDispatchOrder reports through notifyPropertyChanged. A value of
        // another type throws ClassCastException here, and any other id returns false so the
        // caller knows nothing was set.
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
            // ORs in 0x1 so that a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so later changes
        // inside the SchoolDispatchOrder do not refresh the views; setDispatchOrder must be called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter call during this pass raises a
        // fresh flag and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dispatchOrderVehicleDriverName = null;
        java.lang.String dispatchOrderStatusMsg = null;
        java.lang.String dispatchOrderDriverMobileNumber = null;
        int dispatchOrderNoOfBooks = 0;
        java.lang.String dispatchOrderDateofDispatch = null;
        // Read once into a local so all seven values come from the same order even if the field is
        // reassigned meanwhile.
        in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder dispatchOrder = mDispatchOrder;
        java.lang.String dispatchOrderVehicleNumber = null;
        int dispatchOrderDispatchId = 0;

        // 0x3 matches either flag; for example, after only invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the locals keep their defaults, so the five text views receive
                // null and the two number views receive 0.
                if (dispatchOrder != null) {
                    // read dispatchOrder.vehicleDriverName
                    dispatchOrderVehicleDriverName = dispatchOrder.getVehicleDriverName();
                    // read dispatchOrder.statusMsg
                    dispatchOrderStatusMsg = dispatchOrder.getStatusMsg();
                    // read dispatchOrder.driverMobileNumber
                    dispatchOrderDriverMobileNumber = dispatchOrder.getDriverMobileNumber();
                    // read dispatchOrder.noOfBooks
                    dispatchOrderNoOfBooks = dispatchOrder.getNoOfBooks();
                    // read dispatchOrder.dateofDispatch
                    dispatchOrderDateofDispatch = dispatchOrder.getDateofDispatch();
                    // read dispatchOrder.vehicleNumber
                    dispatchOrderVehicleNumber = dispatchOrder.getVehicleNumber();
                    // read dispatchOrder.dispatchId
                    dispatchOrderDispatchId = dispatchOrder.getDispatchId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both numbers go through the app's BindingUtil.setNumber, while the five strings use
            // TextViewBindingAdapter.setText, which leaves a view untouched when the new text
            // equals its current text.
            in.nic.bhopal.ttds.helper.BindingUtil.setNumber(this.mboundView1, dispatchOrderDispatchId);
            in.nic.bhopal.ttds.helper.BindingUtil.setNumber(this.mboundView2, dispatchOrderNoOfBooks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dispatchOrderStatusMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dispatchOrderVehicleDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dispatchOrderVehicleNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dispatchOrderDriverMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dispatchOrderDateofDispatch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispatchOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
