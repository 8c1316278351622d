/*
 * Maps Android layout resource ids and layout tag strings to data-binding classes for fifty of the
 * app's layouts. A static SparseIntArray turns each R.layout id into a private code from 1 to 50.
 * getDataBinder switches on that code, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and builds the matching binding over the view. getLayoutId works in
 * the other direction, turning a tag string back into an R.layout id through a HashMap, and
 * convertBrIdToString turns a small binding-variable id into its name. The code table, the switch
 * and the tag map must agree entry for entry; a layout missing from one of them either yields null
 * or 0, or is rejected with an exception.
 */
package in.nic.bhopal.ttds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.databinding.ActivityAcceptDemandRequestBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityAcceptDispatchOrderBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityAcceptReturnRequestBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityBookStockAtBrcBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityBookStockAtSchoolBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityBookTypeListBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityClaimLocationBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityClassesBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityConsigneeHomeBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityDamagedBundlesBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityDeliveryManagementBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityHomeWallBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityLoginBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityManageBookReceiptBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityManageReceiptBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityRaiseBookDemandAtSchoolBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityReceiveDemandRequestBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityReceiveReturnRequestBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityReturnBookToBrcBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivitySchoolDipatchOrderDetailBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivitySchoolDipatchOrdersBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivitySchoolDispatchOrderBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivitySelectBeneficiaryBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityStudentsInSchoolBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityStudentsPendingForDistibutionBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityStudentsWhoReceivedBookBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivitySurrenderBooksBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityTeacherHomeBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewBookTitlesBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksAtSchoolBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksDeliveredBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewBooksReceivedBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewConsignmentDispatchesBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewDeliveriesBindingImpl;
import in.nic.bhopal.ttds.databinding.ActivityViewOrdersBindingImpl;
import in.nic.bhopal.ttds.databinding.DispatchOrderItemBindingImpl;
import in.nic.bhopal.ttds.databinding.FragmentBookTypeClassSubjectFilterBindingImpl;
import in.nic.bhopal.ttds.databinding.FragmentClassSubjectFilterBindingImpl;
import in.nic.bhopal.ttds.databinding.FragmentSelectSessionBindingImpl;
import in.nic.bhopal.ttds.databinding.FragmentSessionDetailBindingImpl;
import in.nic.bhopal.ttds.databinding.FragmentSessionListBindingImpl;
import in.nic.bhopal.ttds.databinding.ItemBookTypeBindingImpl;
import in.nic.bhopal.ttds.databinding.ItemClassBindingImpl;
import in.nic.bhopal.ttds.databinding.ProfileLayoutBindingImpl;
import in.nic.bhopal.ttds.databinding.ScreenItemLayoutBindingImpl;
import in.nic.bhopal.ttds.databinding.ViewBookTypeBindingImpl;
import in.nic.bhopal.ttds.databinding.ViewBooksLayoutBindingImpl;
import in.nic.bhopal.ttds.databinding.ViewClassBindingImpl;
import in.nic.bhopal.ttds.databinding.ViewSessionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the binding runtime calls these overrides with layout ids and
 * views. All state is static and is filled by class initialization, so every instance shares the
 * same tables and holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes, one per layout, numbered 1 to 50 with no gaps or repeats. They start at
   * 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout this mapper handles".
   */
  private static final int LAYOUT_ACTIVITYACCEPTDEMANDREQUEST = 1;

  private static final int LAYOUT_ACTIVITYACCEPTDISPATCHORDER = 2;

  private static final int LAYOUT_ACTIVITYACCEPTRETURNREQUEST = 3;

  private static final int LAYOUT_ACTIVITYBOOKSTOCKATBRC = 4;

  private static final int LAYOUT_ACTIVITYBOOKSTOCKATSCHOOL = 5;

  private static final int LAYOUT_ACTIVITYBOOKTYPELIST = 6;

  private static final int LAYOUT_ACTIVITYCLAIMLOCATION = 7;

  private static final int LAYOUT_ACTIVITYCLASSES = 8;

  private static final int LAYOUT_ACTIVITYCONSIGNEEHOME = 9;

  private static final int LAYOUT_ACTIVITYDAMAGEDBUNDLES = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYHOMEWALL = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMANAGEBOOKRECEIPT = 14;

  private static final int LAYOUT_ACTIVITYMANAGERECEIPT = 15;

  private static final int LAYOUT_ACTIVITYRAISEBOOKDEMANDATSCHOOL = 16;

  private static final int LAYOUT_ACTIVITYRECEIVEDEMANDREQUEST = 17;

  private static final int LAYOUT_ACTIVITYRECEIVERETURNREQUEST = 18;

  private static final int LAYOUT_ACTIVITYRETURNBOOKTOBRC = 19;

  private static final int LAYOUT_ACTIVITYSCHOOLDIPATCHORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSCHOOLDIPATCHORDERS = 21;

  private static final int LAYOUT_ACTIVITYSCHOOLDISPATCHORDER = 22;

  private static final int LAYOUT_ACTIVITYSELECTBENEFICIARY = 23;

  private static final int LAYOUT_ACTIVITYSTUDENTSINSCHOOL = 24;

  private static final int LAYOUT_ACTIVITYSTUDENTSPENDINGFORDISTIBUTION = 25;

  private static final int LAYOUT_ACTIVITYSTUDENTSWHORECEIVEDBOOK = 26;

  private static final int LAYOUT_ACTIVITYSURRENDERBOOKS = 27;

  private static final int LAYOUT_ACTIVITYTEACHERHOME = 28;

  /**
   * The codes follow the alphabetical order of the resource names rather than the order of these
   * declarations. activity_view_book_titles sorts before activity_view_books, so it takes 29
   * (declared further down) and this one takes 30.
   */
  private static final int LAYOUT_ACTIVITYVIEWBOOKS = 30;

  private static final int LAYOUT_ACTIVITYVIEWBOOKSATSCHOOL = 31;

  private static final int LAYOUT_ACTIVITYVIEWBOOKSDELIVERED = 32;

  private static final int LAYOUT_ACTIVITYVIEWBOOKSRECEIVED = 33;

  private static final int LAYOUT_ACTIVITYVIEWBOOKTITLES = 29;

  private static final int LAYOUT_ACTIVITYVIEWCONSIGNMENTDISPATCHES = 34;

  private static final int LAYOUT_ACTIVITYVIEWDELIVERIES = 35;

  private static final int LAYOUT_ACTIVITYVIEWORDERS = 36;

  private static final int LAYOUT_DISPATCHORDERITEM = 37;

  private static final int LAYOUT_FRAGMENTBOOKTYPECLASSSUBJECTFILTER = 38;

  private static final int LAYOUT_FRAGMENTCLASSSUBJECTFILTER = 39;

  private static final int LAYOUT_FRAGMENTSELECTSESSION = 40;

  private static final int LAYOUT_FRAGMENTSESSIONDETAIL = 41;

  private static final int LAYOUT_FRAGMENTSESSIONLIST = 42;

  private static final int LAYOUT_ITEMBOOKTYPE = 43;

  private static final int LAYOUT_ITEMCLASS = 44;

  private static final int LAYOUT_PROFILELAYOUT = 45;

  private static final int LAYOUT_SCREENITEMLAYOUT = 46;

  /**
   * The same ordering applies here: view_book_type sorts before view_books_layout, so it holds 47
   * and this one holds 48. A new layout only needs an unused code above 0; the existing codes do
   * not need renumbering.
   */
  private static final int LAYOUT_VIEWBOOKSLAYOUT = 48;

  private static final int LAYOUT_VIEWBOOKTYPE = 47;

  private static final int LAYOUT_VIEWCLASS = 49;

  private static final int LAYOUT_VIEWSESSION = 50;

  /**
   * Translates an R.layout resource id into one of the private codes above. The capacity of 50
   * matches the entry count but only presizes the array, so adding entries still works. Any
   * resource id that is not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs a resource id with its code. Every pair must match a case label in
    // getDataBinder; otherwise a known layout falls into no case and that method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_demand_request, LAYOUT_ACTIVITYACCEPTDEMANDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_dispatch_order, LAYOUT_ACTIVITYACCEPTDISPATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_return_request, LAYOUT_ACTIVITYACCEPTRETURNREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_stock_at_brc, LAYOUT_ACTIVITYBOOKSTOCKATBRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_stock_at_school, LAYOUT_ACTIVITYBOOKSTOCKATSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_type_list, LAYOUT_ACTIVITYBOOKTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_location, LAYOUT_ACTIVITYCLAIMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classes, LAYOUT_ACTIVITYCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consignee_home, LAYOUT_ACTIVITYCONSIGNEEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damaged_bundles, LAYOUT_ACTIVITYDAMAGEDBUNDLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_management, LAYOUT_ACTIVITYDELIVERYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_wall, LAYOUT_ACTIVITYHOMEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_book_receipt, LAYOUT_ACTIVITYMANAGEBOOKRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_receipt, LAYOUT_ACTIVITYMANAGERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_book_demand_at_school, LAYOUT_ACTIVITYRAISEBOOKDEMANDATSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_demand_request, LAYOUT_ACTIVITYRECEIVEDEMANDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_return_request, LAYOUT_ACTIVITYRECEIVERETURNREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_book_to_brc, LAYOUT_ACTIVITYRETURNBOOKTOBRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_dipatch_order_detail, LAYOUT_ACTIVITYSCHOOLDIPATCHORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_dipatch_orders, LAYOUT_ACTIVITYSCHOOLDIPATCHORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_dispatch_order, LAYOUT_ACTIVITYSCHOOLDISPATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_beneficiary, LAYOUT_ACTIVITYSELECTBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_students_in_school, LAYOUT_ACTIVITYSTUDENTSINSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_students_pending_for_distibution, LAYOUT_ACTIVITYSTUDENTSPENDINGFORDISTIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_students_who_received_book, LAYOUT_ACTIVITYSTUDENTSWHORECEIVEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surrender_books, LAYOUT_ACTIVITYSURRENDERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_home, LAYOUT_ACTIVITYTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_book_titles, LAYOUT_ACTIVITYVIEWBOOKTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_books, LAYOUT_ACTIVITYVIEWBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_books_at_school, LAYOUT_ACTIVITYVIEWBOOKSATSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_books_delivered, LAYOUT_ACTIVITYVIEWBOOKSDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_books_received, LAYOUT_ACTIVITYVIEWBOOKSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_consignment_dispatches, LAYOUT_ACTIVITYVIEWCONSIGNMENTDISPATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_deliveries, LAYOUT_ACTIVITYVIEWDELIVERIES);
    // activity_view_orders is the last activity layout in name order. The entries after it, from
    // code 37 onward, cover the item, fragment, profile, screen and view layouts under the same
    // rule.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_orders, LAYOUT_ACTIVITYVIEWORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatch_order_item, LAYOUT_DISPATCHORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_type_class_subject_filter, LAYOUT_FRAGMENTBOOKTYPECLASSSUBJECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_subject_filter, LAYOUT_FRAGMENTCLASSSUBJECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_session, LAYOUT_FRAGMENTSELECTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_detail, LAYOUT_FRAGMENTSESSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_list, LAYOUT_FRAGMENTSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_type, LAYOUT_ITEMBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_layout, LAYOUT_PROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_item_layout, LAYOUT_SCREENITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_type, LAYOUT_VIEWBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_books_layout, LAYOUT_VIEWBOOKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class, LAYOUT_VIEWCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_session, LAYOUT_VIEWSESSION);
  }

  /**
   * Resolves layoutId to a code and, for codes it knows, returns a new binding over the view. For
   * an unknown layout it returns null without reading anything from the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 13, and any id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 50 pass this test. A 0 skips the whole block, so views of other layouts are
    // never asked for their tag here.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the variant of the layout that was inflated. It is read
      // once and compared against a single expected string for the layout.
      final Object tag = view.getTag();
      // If a layout this mapper knows has a root with no tag, the method treats it as an error
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<name>_0", and builds the matching
      // binding. Any other tag throws IllegalArgumentException, and the message names both the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCEPTDEMANDREQUEST: {
          // The string literal is the receiver of equals, so a tag of another type simply fails to
          // match and reaches the throw below rather than causing a cast error.
          if("layout/activity_accept_demand_request_0".equals(tag)) {
            // Constructs a new binding object on every call; this class caches nothing between
            // calls.
            return new ActivityAcceptDemandRequestBindingImpl(component, view);
          }
          // Reached only when the view belongs to this layout by resource id but carries a
          // different tag, for example one with another suffix than _0.
          throw new IllegalArgumentException("The tag for activity_accept_demand_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCEPTDISPATCHORDER: {
          if("layout/activity_accept_dispatch_order_0".equals(tag)) {
            return new ActivityAcceptDispatchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_dispatch_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCEPTRETURNREQUEST: {
          if("layout/activity_accept_return_request_0".equals(tag)) {
            return new ActivityAcceptReturnRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_return_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSTOCKATBRC: {
          if("layout/activity_book_stock_at_brc_0".equals(tag)) {
            return new ActivityBookStockAtBrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_stock_at_brc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSTOCKATSCHOOL: {
          if("layout/activity_book_stock_at_school_0".equals(tag)) {
            return new ActivityBookStockAtSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_stock_at_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKTYPELIST: {
          if("layout/activity_book_type_list_0".equals(tag)) {
            return new ActivityBookTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMLOCATION: {
          if("layout/activity_claim_location_0".equals(tag)) {
            return new ActivityClaimLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSES: {
          if("layout/activity_classes_0".equals(tag)) {
            return new ActivityClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSIGNEEHOME: {
          if("layout/activity_consignee_home_0".equals(tag)) {
            return new ActivityConsigneeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consignee_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAMAGEDBUNDLES: {
          if("layout/activity_damaged_bundles_0".equals(tag)) {
            return new ActivityDamagedBundlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damaged_bundles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYMANAGEMENT: {
          if("layout/activity_delivery_management_0".equals(tag)) {
            return new ActivityDeliveryManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWALL: {
          if("layout/activity_home_wall_0".equals(tag)) {
            return new ActivityHomeWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_wall is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.activity_login) maps to 13, reads v's tag, and
        // returns ActivityLoginBindingImpl only if the tag is exactly "layout/activity_login_0".
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEBOOKRECEIPT: {
          if("layout/activity_manage_book_receipt_0".equals(tag)) {
            return new ActivityManageBookReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_book_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERECEIPT: {
          if("layout/activity_manage_receipt_0".equals(tag)) {
            return new ActivityManageReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAISEBOOKDEMANDATSCHOOL: {
          if("layout/activity_raise_book_demand_at_school_0".equals(tag)) {
            return new ActivityRaiseBookDemandAtSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raise_book_demand_at_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEDEMANDREQUEST: {
          if("layout/activity_receive_demand_request_0".equals(tag)) {
            return new ActivityReceiveDemandRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_demand_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVERETURNREQUEST: {
          if("layout/activity_receive_return_request_0".equals(tag)) {
            return new ActivityReceiveReturnRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_return_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNBOOKTOBRC: {
          if("layout/activity_return_book_to_brc_0".equals(tag)) {
            return new ActivityReturnBookToBrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_book_to_brc is invalid. Received: " + tag);
        }
        // This detail layout and the list layout below spell their names with dipatch, while the
        // third case spells dispatch. The three tags are distinct strings, so each binding matches
        // only its own layout.
        case  LAYOUT_ACTIVITYSCHOOLDIPATCHORDERDETAIL: {
          if("layout/activity_school_dipatch_order_detail_0".equals(tag)) {
            return new ActivitySchoolDipatchOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_dipatch_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLDIPATCHORDERS: {
          if("layout/activity_school_dipatch_orders_0".equals(tag)) {
            return new ActivitySchoolDipatchOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_dipatch_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLDISPATCHORDER: {
          if("layout/activity_school_dispatch_order_0".equals(tag)) {
            return new ActivitySchoolDispatchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_dispatch_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBENEFICIARY: {
          if("layout/activity_select_beneficiary_0".equals(tag)) {
            return new ActivitySelectBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSINSCHOOL: {
          if("layout/activity_students_in_school_0".equals(tag)) {
            return new ActivityStudentsInSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_students_in_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSPENDINGFORDISTIBUTION: {
          if("layout/activity_students_pending_for_distibution_0".equals(tag)) {
            return new ActivityStudentsPendingForDistibutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_students_pending_for_distibution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSWHORECEIVEDBOOK: {
          if("layout/activity_students_who_received_book_0".equals(tag)) {
            return new ActivityStudentsWhoReceivedBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_students_who_received_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURRENDERBOOKS: {
          if("layout/activity_surrender_books_0".equals(tag)) {
            return new ActivitySurrenderBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surrender_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERHOME: {
          if("layout/activity_teacher_home_0".equals(tag)) {
            return new ActivityTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_home is invalid. Received: " + tag);
        }
        // Cases are labelled by constant, so the out-of-sequence value 29 does not affect
        // dispatch; Java only requires that case labels be distinct.
        case  LAYOUT_ACTIVITYVIEWBOOKTITLES: {
          if("layout/activity_view_book_titles_0".equals(tag)) {
            return new ActivityViewBookTitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_book_titles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBOOKS: {
          if("layout/activity_view_books_0".equals(tag)) {
            return new ActivityViewBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBOOKSATSCHOOL: {
          if("layout/activity_view_books_at_school_0".equals(tag)) {
            return new ActivityViewBooksAtSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_books_at_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBOOKSDELIVERED: {
          if("layout/activity_view_books_delivered_0".equals(tag)) {
            return new ActivityViewBooksDeliveredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_books_delivered is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBOOKSRECEIVED: {
          if("layout/activity_view_books_received_0".equals(tag)) {
            return new ActivityViewBooksReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_books_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCONSIGNMENTDISPATCHES: {
          if("layout/activity_view_consignment_dispatches_0".equals(tag)) {
            return new ActivityViewConsignmentDispatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_consignment_dispatches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWDELIVERIES: {
          if("layout/activity_view_deliveries_0".equals(tag)) {
            return new ActivityViewDeliveriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_deliveries is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWORDERS: {
          if("layout/activity_view_orders_0".equals(tag)) {
            return new ActivityViewOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_orders is invalid. Received: " + tag);
        }
        // Non-activity layouts follow the same one-tag rule. The mapper treats screens and the
        // smaller layouts below alike, each matched by resource id first and then by tag.
        case  LAYOUT_DISPATCHORDERITEM: {
          if("layout/dispatch_order_item_0".equals(tag)) {
            return new DispatchOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dispatch_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKTYPECLASSSUBJECTFILTER: {
          if("layout/fragment_book_type_class_subject_filter_0".equals(tag)) {
            return new FragmentBookTypeClassSubjectFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_type_class_subject_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSSUBJECTFILTER: {
          if("layout/fragment_class_subject_filter_0".equals(tag)) {
            return new FragmentClassSubjectFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_subject_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSESSION: {
          if("layout/fragment_select_session_0".equals(tag)) {
            return new FragmentSelectSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONDETAIL: {
          if("layout/fragment_session_detail_0".equals(tag)) {
            return new FragmentSessionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONLIST: {
          if("layout/fragment_session_list_0".equals(tag)) {
            return new FragmentSessionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKTYPE: {
          if("layout/item_book_type_0".equals(tag)) {
            return new ItemBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELAYOUT: {
          if("layout/profile_layout_0".equals(tag)) {
            return new ProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENITEMLAYOUT: {
          if("layout/screen_item_layout_0".equals(tag)) {
            return new ScreenItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKTYPE: {
          if("layout/view_book_type_0".equals(tag)) {
            return new ViewBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKSLAYOUT: {
          if("layout/view_books_layout_0".equals(tag)) {
            return new ViewBooksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_books_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASS: {
          if("layout/view_class_0".equals(tag)) {
            return new ViewClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class is invalid. Received: " + tag);
        }
        // This is the last case. A code in the table with no case here would fall out of the
        // switch and return null below.
        case  LAYOUT_VIEWSESSION: {
          if("layout/view_session_0".equals(tag)) {
            return new ViewSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_session is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views; the tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view variant, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_class_0" back to R.layout.item_class. This is the
   * reverse of the check that getDataBinder performs.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so that call does not
    // build the table.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers class initialization of InnerLayoutIdLookup and runs its
    // static block; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag becomes 0, the
    // same "unknown" value used elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 2 gives "dispatchOrder". An id
   * outside 0 to 4 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base-adapters mapper from the data-binding library. A
   * new list and a new mapper are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names by id, with 0 as "_all". Because it sits in a nested class,
   * the table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 equals the number of puts below, ids 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bookDetail");
      sKeys.put(2, "dispatchOrder");
      sKeys.put(3, "item");
      sKeys.put(4, "session");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Each key must be spelled exactly like the tag
   * literal in the matching getDataBinder case; otherwise getLayoutId and getDataBinder disagree
   * about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Presized for 50 entries. HashMap resizes on its own when it passes its load factor, so the
     * number is a hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys follow the pattern "layout/" plus the resource name plus "_0". Adding a layout needs
      // four matching edits: an entry here, a code constant, a put in INTERNAL_LAYOUT_ID_LOOKUP
      // and a case in getDataBinder.
      sKeys.put("layout/activity_accept_demand_request_0", R.layout.activity_accept_demand_request);
      sKeys.put("layout/activity_accept_dispatch_order_0", R.layout.activity_accept_dispatch_order);
      sKeys.put("layout/activity_accept_return_request_0", R.layout.activity_accept_return_request);
      sKeys.put("layout/activity_book_stock_at_brc_0", R.layout.activity_book_stock_at_brc);
      sKeys.put("layout/activity_book_stock_at_school_0", R.layout.activity_book_stock_at_school);
      sKeys.put("layout/activity_book_type_list_0", R.layout.activity_book_type_list);
      sKeys.put("layout/activity_claim_location_0", R.layout.activity_claim_location);
      sKeys.put("layout/activity_classes_0", R.layout.activity_classes);
      sKeys.put("layout/activity_consignee_home_0", R.layout.activity_consignee_home);
      sKeys.put("layout/activity_damaged_bundles_0", R.layout.activity_damaged_bundles);
      sKeys.put("layout/activity_delivery_management_0", R.layout.activity_delivery_management);
      sKeys.put("layout/activity_home_wall_0", R.layout.activity_home_wall);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manage_book_receipt_0", R.layout.activity_manage_book_receipt);
      sKeys.put("layout/activity_manage_receipt_0", R.layout.activity_manage_receipt);
      sKeys.put("layout/activity_raise_book_demand_at_school_0", R.layout.activity_raise_book_demand_at_school);
      sKeys.put("layout/activity_receive_demand_request_0", R.layout.activity_receive_demand_request);
      sKeys.put("layout/activity_receive_return_request_0", R.layout.activity_receive_return_request);
      sKeys.put("layout/activity_return_book_to_brc_0", R.layout.activity_return_book_to_brc);
      sKeys.put("layout/activity_school_dipatch_order_detail_0", R.layout.activity_school_dipatch_order_detail);
      sKeys.put("layout/activity_school_dipatch_orders_0", R.layout.activity_school_dipatch_orders);
      sKeys.put("layout/activity_school_dispatch_order_0", R.layout.activity_school_dispatch_order);
      sKeys.put("layout/activity_select_beneficiary_0", R.layout.activity_select_beneficiary);
      sKeys.put("layout/activity_students_in_school_0", R.layout.activity_students_in_school);
      sKeys.put("layout/activity_students_pending_for_distibution_0", R.layout.activity_students_pending_for_distibution);
      sKeys.put("layout/activity_students_who_received_book_0", R.layout.activity_students_who_received_book);
      sKeys.put("layout/activity_surrender_books_0", R.layout.activity_surrender_books);
      sKeys.put("layout/activity_teacher_home_0", R.layout.activity_teacher_home);
      sKeys.put("layout/activity_view_book_titles_0", R.layout.activity_view_book_titles);
      sKeys.put("layout/activity_view_books_0", R.layout.activity_view_books);
      sKeys.put("layout/activity_view_books_at_school_0", R.layout.activity_view_books_at_school);
      sKeys.put("layout/activity_view_books_delivered_0", R.layout.activity_view_books_delivered);
      sKeys.put("layout/activity_view_books_received_0", R.layout.activity_view_books_received);
      sKeys.put("layout/activity_view_consignment_dispatches_0", R.layout.activity_view_consignment_dispatches);
      sKeys.put("layout/activity_view_deliveries_0", R.layout.activity_view_deliveries);
      sKeys.put("layout/activity_view_orders_0", R.layout.activity_view_orders);
      sKeys.put("layout/dispatch_order_item_0", R.layout.dispatch_order_item);
      sKeys.put("layout/fragment_book_type_class_subject_filter_0", R.layout.fragment_book_type_class_subject_filter);
      sKeys.put("layout/fragment_class_subject_filter_0", R.layout.fragment_class_subject_filter);
      sKeys.put("layout/fragment_select_session_0", R.layout.fragment_select_session);
      sKeys.put("layout/fragment_session_detail_0", R.layout.fragment_session_detail);
      sKeys.put("layout/fragment_session_list_0", R.layout.fragment_session_list);
      sKeys.put("layout/item_book_type_0", R.layout.item_book_type);
      sKeys.put("layout/item_class_0", R.layout.item_class);
      sKeys.put("layout/profile_layout_0", R.layout.profile_layout);
      sKeys.put("layout/screen_item_layout_0", R.layout.screen_item_layout);
      sKeys.put("layout/view_book_type_0", R.layout.view_book_type);
      sKeys.put("layout/view_books_layout_0", R.layout.view_books_layout);
      sKeys.put("layout/view_class_0", R.layout.view_class);
      sKeys.put("layout/view_session_0", R.layout.view_session);
    }
  }
}
