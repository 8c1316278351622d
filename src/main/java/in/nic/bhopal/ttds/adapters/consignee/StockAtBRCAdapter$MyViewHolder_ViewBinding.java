/*
 * Looks up all thirteen TextViews of a block-stock row inside the row view, stores them on the
 * holder, and nulls every one of them on unbind. Each lookup fails if its id is missing or is not
 * a TextView, so the layout must supply all thirteen. The holder reference is kept only until
 * unbind, and a second unbind throws IllegalStateException.
 */
package in.nic.bhopal.ttds.adapters.consignee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class StockAtBRCAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StockAtBRCAdapter.MyViewHolder target;

  @UiThread
  public StockAtBRCAdapter$MyViewHolder_ViewBinding(StockAtBRCAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
    // The holder has its own field called target, so target.target is that holder's TextView and
    // not this object's target field.
    target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", TextView.class);
    target.totalEnrollment = Utils.findRequiredViewAsType(source, R.id.totalEnrollment, "field 'totalEnrollment'", TextView.class);
    target.distributedBooks = Utils.findRequiredViewAsType(source, R.id.distributedBooks, "field 'distributedBooks'", TextView.class);
    // Bound like the others, although onBindViewHolder never writes to it, so it keeps the text
    // from the layout.
    target.tvPendingLabel = Utils.findRequiredViewAsType(source, R.id.tvPendingLabel, "field 'tvPendingLabel'", TextView.class);
    target.requiredBooksCount = Utils.findRequiredViewAsType(source, R.id.requiredBooksCount, "field 'requiredBooksCount'", TextView.class);
    target.extraBooksCount = Utils.findRequiredViewAsType(source, R.id.extraBooksCount, "field 'extraBooksCount'", TextView.class);
    target.requiredBooksCountPending = Utils.findRequiredViewAsType(source, R.id.requiredBooksCountPending, "field 'requiredBooksCountPending'", TextView.class);
    target.extraBooksCountPending = Utils.findRequiredViewAsType(source, R.id.extraBooksCountPending, "field 'extraBooksCountPending'", TextView.class);
    target.dispatchOrderPendingCount = Utils.findRequiredViewAsType(source, R.id.dispatchOrderPendingCount, "field 'dispatchOrderPendingCount'", TextView.class);
    target.dispatchOrderCreatedCount = Utils.findRequiredViewAsType(source, R.id.dispatchOrderCreatedCount, "field 'dispatchOrderCreatedCount'", TextView.class);
    target.damageBundleCount = Utils.findRequiredViewAsType(source, R.id.damageBundleCount, "field 'damageBundleCount'", TextView.class);
    target.shortSupplyCount = Utils.findRequiredViewAsType(source, R.id.shortSupplyCount, "field 'shortSupplyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAtBRCAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so the check above trips on any
    // repeat call.
    this.target = null;

    target.stock = null;
    target.target = null;
    target.totalEnrollment = null;
    target.distributedBooks = null;
    target.tvPendingLabel = null;
    target.requiredBooksCount = null;
    target.extraBooksCount = null;
    target.requiredBooksCountPending = null;
    target.extraBooksCountPending = null;
    target.dispatchOrderPendingCount = null;
    target.dispatchOrderCreatedCount = null;
    target.damageBundleCount = null;
    target.shortSupplyCount = null;
  }
}
