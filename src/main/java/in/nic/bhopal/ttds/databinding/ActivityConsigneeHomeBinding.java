/*
 * Gives typed access to eight views of R.layout.activity_consignee_home: two CardViews, an
 * ImageView, a title TextView and four ScreenItem views. It also provides static factories to
 * inflate that layout or bind an existing view. Overloads without a component supply the default
 * binding component and forward to the deprecated ones, which call the ViewDataBinding helpers
 * with this layout id.
 */
package in.nic.bhopal.ttds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.R;

public abstract class ActivityConsigneeHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView downloadMaster;
    /**
     * Typed as the app's own ScreenItem view, so callers reach its members directly without a
     * cast.
     */
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem manageReceipts;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final androidx.cardview.widget.CardView orders;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewDetailsOfOfficerInCharge;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewOrderPlacedWithTBC;
    @NonNull
    public final in.nic.bhopal.ttds.customview.ScreenItem viewbooks;

    /**
     * Keeps each given view in the field of the same name, and the subclass chooses what goes
     * where. Because downloadMaster and orders are both CardViews and four parameters are
     * ScreenItems, a swap among them would go unnoticed by the type checks.
     */
    protected ActivityConsigneeHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView downloadMaster,
        in.nic.bhopal.ttds.customview.ScreenItem manageReceipts, android.widget.ImageView more,
        androidx.cardview.widget.CardView orders, android.widget.TextView tvTitle,
        in.nic.bhopal.ttds.customview.ScreenItem viewDetailsOfOfficerInCharge,
        in.nic.bhopal.ttds.customview.ScreenItem viewOrderPlacedWithTBC,
        in.nic.bhopal.ttds.customview.ScreenItem viewbooks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadMaster = downloadMaster;
        this.manageReceipts = manageReceipts;
        this.more = more;
        this.orders = orders;
        this.tvTitle = tvTitle;
        this.viewDetailsOfOfficerInCharge = viewDetailsOfOfficerInCharge;
        this.viewOrderPlacedWithTBC = viewOrderPlacedWithTBC;
        this.viewbooks = viewbooks;
    }

    @NonNull
    public static ActivityConsigneeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false it stays detached and
     * root is used only for layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityConsigneeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityConsigneeHomeBinding>inflateInternal(inflater, R.layout.activity_consignee_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConsigneeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityConsigneeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityConsigneeHomeBinding>inflateInternal(inflater, R.layout.activity_consignee_home, null, false, component);
    }

    @NonNull
    public static ActivityConsigneeHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_consignee_home; the result of the base bind call
     * is cast to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityConsigneeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsigneeHomeBinding)bind(component, view, R.layout.activity_consignee_home);
    }
}
