/*
 * Fills eleven view fields of a ViewDispatchFromTBCActivity from a layout: the toolbar, the truck
 * and challan texts, the status message, the book and bundle texts and the item list. unbind
 * clears the same eleven fields. The two methods hold mirror lists, so a field added to one must
 * be added to the other, or it keeps pointing at old views after unbind.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

/**
 * Binds the dispatch header texts, the item list and the toolbar of ViewDispatchFromTBCActivity. No
 * click bindings.
 */
public class ViewDispatchFromTBCActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value afterwards marks the binding
   * as spent.
   */
  private ViewDispatchFromTBCActivity target;

  @UiThread
  public ViewDispatchFromTBCActivity_ViewBinding(ViewDispatchFromTBCActivity target) {
    // The one-argument form binds against the whole window, which holds the inflated content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewDispatchFromTBCActivity_ViewBinding(final ViewDispatchFromTBCActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.consignmentTruckNumber = Utils.findRequiredViewAsType(source, R.id.consignmentTruckNumber, "field 'consignmentTruckNumber'", TextView.class);
    // The field name and the layout id differ here (challanNumber against consignmentChallanNo);
    // the description string names the field, so a lookup failure is reported against the Java
    // side.
    target.challanNumber = Utils.findRequiredViewAsType(source, R.id.consignmentChallanNo, "field 'challanNumber'", TextView.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, R.id.statusMessage, "field 'statusMessage'", TextView.class);
    // textNoBooks maps to the id textNoBook; a rename in the layout must be matched here, since a
    // missing id throws IllegalStateException when the binding is made.
    target.textNoBooks = Utils.findRequiredViewAsType(source, R.id.textNoBook, "field 'textNoBooks'", TextView.class);
    target.textNoBundle = Utils.findRequiredViewAsType(source, R.id.textNoBundle, "field 'textNoBundle'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textViewBundle = Utils.findRequiredViewAsType(source, R.id.textBundle, "field 'textViewBundle'", TextView.class);
    target.textViewBooks = Utils.findRequiredViewAsType(source, R.id.textBooks, "field 'textViewBooks'", TextView.class);
    // The list uses the id recyclerViewDispatchItems, not the plain recyclerView id that the depot
    // screen binds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewDispatchItems, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDispatchFromTBCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.consignmentTruckNumber = null;
    target.challanNumber = null;
    target.statusMessage = null;
    target.textNoBooks = null;
    target.textNoBundle = null;
    target.textView = null;
    target.textViewBundle = null;
    target.textViewBooks = null;
    target.recyclerView = null;
  }
}
