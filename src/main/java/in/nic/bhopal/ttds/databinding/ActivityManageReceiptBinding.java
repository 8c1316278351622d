package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

/**
 * Binding for activity_manage_receipt: the heading, four CardView entries and the ScreenItem
 * tiles of the consignee's receipt menu. The toolbar views of the same layout are used only
 * through ButterKnife by SankulManageRecieptActivity and are not exposed here.
 */
public abstract class ActivityManageReceiptBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView bundleEntry;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem bundleReceiptSummary;
    @NonNull
    public final androidx.cardview.widget.CardView createReceipt;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem receiveExtraBookDemandRequest;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem receiveExtraBookReturnRequest;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem registerDetailsOfDamagedBundles;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem registerDetailsOfShortSupply;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem reportDamageShortSuppyOfBooks;
    @NonNull
    public final androidx.cardview.widget.CardView reportShortSupply;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem stockAtBRC;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.cardview.widget.CardView uploadReceiptData;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewConsignmentFromTBC;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewDeliveries;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the
     * implementation passes 0. The views arrive in alphabetical field order.
     */
    protected ActivityManageReceiptBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView bundleEntry,
        in.nic.bhopal.ttds.customview.ScreenItem bundleReceiptSummary,
        androidx.cardview.widget.CardView createReceipt,
        in.nic.bhopal.ttds.customview.ScreenItem receiveExtraBookDemandRequest,
        in.nic.bhopal.ttds.customview.ScreenItem receiveExtraBookReturnRequest,
        in.nic.bhopal.ttds.customview.ScreenItem registerDetailsOfDamagedBundles,
        in.nic.bhopal.ttds.customview.ScreenItem registerDetailsOfShortSupply,
        in.nic.bhopal.ttds.customview.ScreenItem reportDamageShortSuppyOfBooks,
        androidx.cardview.widget.CardView reportShortSupply,
        in.nic.bhopal.ttds.customview.ScreenItem stockAtBRC,
        android.widget.TextView title,
        androidx.cardview.widget.CardView uploadReceiptData,
        in.nic.bhopal.ttds.customview.ScreenItem viewConsignmentFromTBC,
        in.nic.bhopal.ttds.customview.ScreenItem viewDeliveries) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleEntry = bundleEntry;
        this.bundleReceiptSummary = bundleReceiptSummary;
        this.createReceipt = createReceipt;
        this.receiveExtraBookDemandRequest = receiveExtraBookDemandRequest;
        this.receiveExtraBookReturnRequest = receiveExtraBookReturnRequest;
        this.registerDetailsOfDamagedBundles = registerDetailsOfDamagedBundles;
        this.registerDetailsOfShortSupply = registerDetailsOfShortSupply;
        this.reportDamageShortSuppyOfBooks = reportDamageShortSuppyOfBooks;
        this.reportShortSupply = reportShortSupply;
        this.stockAtBRC = stockAtBRC;
        this.title = title;
        this.uploadReceiptData = uploadReceiptData;
        this.viewConsignmentFromTBC = viewConsignmentFromTBC;
        this.viewDeliveries = viewDeliveries;
    }

    @NonNull
    public static ActivityManageReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivityManageReceiptBinding>inflateInternal(inflater, R.layout.activity_manage_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManageReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's own layout params are not applied until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityManageReceiptBinding>inflateInternal(inflater, R.layout.activity_manage_receipt, null, false, component);
    }

    @NonNull
    public static ActivityManageReceiptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_manage_receipt.
        return (ActivityManageReceiptBinding)bind(component, view, R.layout.activity_manage_receipt);
    }
}
