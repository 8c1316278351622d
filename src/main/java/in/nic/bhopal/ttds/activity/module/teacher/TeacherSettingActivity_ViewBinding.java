/*
 * Connects a settings activity's view fields to views in its inflated layout and sends clicks on
 * four cards to the activity's single onViewClicked handler. The constructor looks up every view
 * by id, failing if any is absent or of the wrong type, and keeps the four clickable views in its
 * own fields. unbind reverses this once: it nulls the activity's fields, detaches the listeners
 * and drops its references, and a second call throws.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.ttds.R;

public class TeacherSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind clears it and treats null as the already-unbound
   * marker.
   */
  private TeacherSettingActivity target;

  /**
   * These references exist only so unbind can remove the click listeners later.
   */
  private View downloadMasterClick;
  private View myRolesClick;
  private View changePasswordClick;
  private View updateRecoveryInfoClick;

  public TeacherSettingActivity_ViewBinding(TeacherSettingActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherSettingActivity_ViewBinding(final TeacherSettingActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Looked up as a plain View first so the same reference can be cast into the activity's field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.downloadMaster, "field 'downloadMaster' and method 'onViewClicked'");
    target.downloadMaster = Utils.castView(view, R.id.downloadMaster, "field 'downloadMaster'", CardView.class);
    downloadMasterClick = view;
    // The debouncing listener filters out clicks arriving in rapid succession before passing the
    // view on; onViewClicked tells the cards apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_roles, "field 'myRoles' and method 'onViewClicked'");
    target.myRoles = Utils.castView(view, R.id.my_roles, "field 'myRoles'", CardView.class);
    myRolesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onViewClicked'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", CardView.class);
    changePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_recovery_info, "field 'updateRecoveryInfo' and method 'onViewClicked'");
    target.updateRecoveryInfo = Utils.castView(view, R.id.update_recovery_info, "field 'updateRecoveryInfo'", CardView.class);
    updateRecoveryInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherSettingActivity target = this.target;
    // Reading and clearing target up front makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btnLogin = null;
    target.btnHelp = null;
    target.toolbar = null;
    target.downloadMaster = null;
    target.myRoles = null;
    target.changePassword = null;
    target.updateRecoveryInfo = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, and through
    // them the activity.
    downloadMasterClick.setOnClickListener(null);
    downloadMasterClick = null;
    myRolesClick.setOnClickListener(null);
    myRolesClick = null;
    changePasswordClick.setOnClickListener(null);
    changePasswordClick = null;
    updateRecoveryInfoClick.setOnClickListener(null);
    updateRecoveryInfoClick = null;
  }
}
