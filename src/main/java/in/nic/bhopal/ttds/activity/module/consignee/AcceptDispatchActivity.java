/*
 * Shows one consignment dispatch to a consignee, loads its book items from the server, and lets
 * the user accept it by entering a remark and taking a geotagged photo. onCreate reads the logged
 * user from the local database and the dispatch from the "DispatchItemDetails" intent extra, fills
 * the header labels, then posts to the item endpoint and lists the returned rows. Photo capture
 * goes through CameraUtil, whose mCurrentPhotoPath is the state that isImageCaptured, saveToServer
 * and getDetail all read. Saving posts the photo and ids, and only a server Status of 1 stores an
 * AcceptDispatch row locally and closes the screen with RESULT_OK.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.adapters.ViewDispatchItemAdapter;
import in.nic.bhopal.ttds.database.entities.AcceptDispatch;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.ViewConsignmentDispatches;
import in.nic.bhopal.ttds.database.entities.ViewDispatchItem;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uses lat and lon, applicationDB, sharedpreferences and the progress and toast helpers from
 * LocationActivity and its parents, since none are declared here.
 */
public class AcceptDispatchActivity extends LocationActivity {
    private static final String TAG = "AcceptDispatchActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.consignmentChallanNo)
    TextView challanNumber;

    @BindView(R.id.textNoBook)
    TextView textNoBooks;
    @BindView(R.id.textNoBundle)
    TextView textNoBundle;

    @BindView(R.id.consignmentTruckNumber)
    TextView consignmentTruckNumber;
    @BindView(R.id.statusMessage)
    TextView statusMessage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerViewDispatchItems)
    RecyclerView recyclerView;
    @BindView(R.id.remark)
    EditText remark;

    @BindView(R.id.photo_label)
    TextView photoLabel;
    @BindView(R.id.labelCaptureImage)
    TextView labelCaptureImage;

    @BindView(R.id.ivCapturedPhoto)
    ImageView ivCapturedPhoto;
    @BindView(R.id.imageLayout)
    FrameLayout imageLayout;
    @BindView(R.id.btnCapturePhoto)
    ImageButton btnCapturePhoto;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textBundle)
    TextView textViewBundle;
    @BindView(R.id.textBooks)
    TextView textViewBooks;
    /**
     * Read by fillList and reassigned by saveLocally from the local DAO, while the item response
     * handler builds its own separate list.
     */
    List<ViewDispatchItem> viewDispatchItems;

    /**
     * Assigned only in fillList, and saveLocally notifies it only when it is non-null.
     */
    ViewDispatchItemAdapter adapter;
    LoggedUser loggedUser;

    ViewConsignmentDispatches viewConsignmentDispatches;
    List<ViewConsignmentDispatches> viewConsignmentDispatcheslist;
    /**
     * Tags the camera intent so onActivityResult can pick out its result from other requests.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    /**
     * Created on the first capture tap made with camera permission, so it is null before that and
     * every photo check must allow for null.
     */
    private CameraUtil cameraUtil;
    private boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_dispatch);
        ButterKnife.bind(this);
        // The stored logged user supplies the user name, user id and consignee id sent in both
        // server requests.
        loggedUser = applicationDB.loggedUserDAO().get();
        // The caller must supply this extra, because initializeViews and the item request read it
        // straight away.
        viewConsignmentDispatches = (ViewConsignmentDispatches) getIntent().getSerializableExtra("DispatchItemDetails");
        initializeViews();
        // Starts the item download as soon as the screen is built, and the list fills when the
        // response arrives.
        getViewDispatchItems(viewConsignmentDispatches.getDispatchId());
    }

    private void clearList() {
        recyclerView.setAdapter(null);
    }

    /**
     * Builds a fresh vertical layout manager and adapter over viewDispatchItems, or drops the
     * adapter when ListUtil reports the list empty, so stale rows disappear.
     */
    private void fillList() {
        if (!ListUtil.isEmpty(viewDispatchItems)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ViewDispatchItemAdapter(this, viewDispatchItems);
            recyclerView.setAdapter(adapter);
        } else {
            clearList();
        }
    }


    /**
     * Fills the header from the dispatch passed in: challan number with dispatch date, truck
     * number, status, and the book and bundle totals, plus fixed Hindi captions. The vertical
     * layout manager is set here because the item response handler only sets an adapter.
     */
    private void initializeViews() {
        setActionBar();
        isLoggedIn = sharedpreferences.getBoolean("IsAuthenticated", false);
        challanNumber.setText("चालान नंबर: " + viewConsignmentDispatches.getChallanNo() + "   " + viewConsignmentDispatches.getDateofDispatch());
        consignmentTruckNumber.setText("ट्रक नंबर: " + viewConsignmentDispatches.getTruckNumber());
        statusMessage.setText("स्टैटस: " + viewConsignmentDispatches.getStatusMsg());
        textNoBooks.setText("" + viewConsignmentDispatches.getNoOfBooks());
        textNoBundle.setText(" " + viewConsignmentDispatches.getNoOfBundles());
        textView.setText("चालान से प्राप्त पुस्तकों की सूची");
        textViewBundle.setText("बन्डल");
        textViewBooks.setText("बुक्स");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

    }


    /**
     * One handler for three views wired through the binding class. Save validates first and then
     * needs a network connection, capture needs camera permission and reuses one CameraUtil, and a
     * tap on the preview takes no action.
     */
    @OnClick({R.id.btnSave, R.id.btnCapturePhoto, R.id.ivCapturedPhoto})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnSave:
                if (isValidToSave()) {
                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        showNetworkConnectionError();
                    }
                }
                break;
            case R.id.btnCapturePhoto:
                // Without camera permission the tap does nothing further in this method.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null) {
                        cameraUtil = new CameraUtil(this);
                    }
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.ivCapturedPhoto:

                break;
        }
    }


    /**
     * Short-circuits, so the photo check and its toast run only after the remark passes
     * checkETValidation.
     */
    private boolean isValidToSave() {
        return checkETValidation(remark) && checkImageCaptured();
    }


    private boolean checkImageCaptured() {
        if (isImageCaptured()) {
            return true;
        } else {
            showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
            return false;
        }
    }

    /**
     * On RESULT_OK with a known path, rewrites the photo with the current lat and lon and shows it
     * in the preview. On cancel it clears the path, so a later save cannot use an old or empty
     * file. In both cases the preview and capture label are switched to match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean isImageCaptured;
            if (resultCode == RESULT_OK) {
                if (isImageCaptured()) {
                    String path = cameraUtil.mCurrentPhotoPath;
                    cameraUtil.createGeoTagImage(path, lat, lon);
                    cameraUtil.setPic(ivCapturedPhoto);
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                }
                // Read again after the branch so the layout reflects the path as it now stands.
                isImageCaptured = isImageCaptured();
            } else {
                isImageCaptured = false;
                if (cameraUtil != null) {
                    // Clearing the path makes isImageCaptured false, which blocks save until a new
                    // capture succeeds.
                    cameraUtil.mCurrentPhotoPath = null;
                }
            }
            showImageLayout(isImageCaptured);
        }
    }

    /**
     * A photo counts as taken when CameraUtil exists and holds a path, and the file itself is not
     * checked here.
     */
    private boolean isImageCaptured() {
        return (cameraUtil != null && cameraUtil.mCurrentPhotoPath != null);
    }

    /**
     * Preview and prompt are exclusive, so exactly one of them is visible at a time.
     */
    private void showImageLayout(boolean isImageCaptured) {
        imageLayout.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isImageCaptured ? View.GONE : View.VISIBLE);
    }

    /**
     * Called only after isValidToSave passes, so cameraUtil and its path are set. Scales the photo
     * through CameraUtil.decode to 612 by 816, geotags the result, and posts it as multipart with
     * the salt, user name, dispatch id and user id. A progress dialog covers the wait, and every
     * response path hides it.
     */
    public void saveToServer() {

        String path = cameraUtil.mCurrentPhotoPath;
        // The path returned here is the file that gets uploaded, while getDetail later records
        // cameraUtil.mCurrentPhotoPath.
        path = CameraUtil.decode(this, path, 612, 816);
        cameraUtil.createGeoTagImage(path, lat, lon);
        final File photo = new File(path);
        // A missing or zero-length file stops before any request is made and shows a retry toast.
        if (photo.exists() && photo.length() > 0) {
            try {
                AsyncHttpClient httpClient = new AsyncHttpClient();
                RequestParams params = new RequestParams();
                // The salt comes from ServiceCode.generateSalt over the same user name sent next
                // to it.
                params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
                params.put("UserName", loggedUser.getUserName());
                params.put("DispatchId", String.valueOf(viewConsignmentDispatches.getDispatchId()));
                params.put("CRUDBy", loggedUser.getUserID());
                // Putting a File into RequestParams throws FileNotFoundException when the file
                // cannot be opened, and the catch below handles that.
                params.put("Photo", photo);
                // 120000 ms, that is two minutes, for both connecting and waiting on the response.
                httpClient.setTimeout(120000);
                showProgress();
                httpClient.post(AppConstant.Accept_consignment_dispatch_Item, params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String res) {
                        hideProgress();
                        // A null body leaves the screen as it is, with no toast.
                        if (res != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(res);
                                int status = jsonObject.getInt("Status");
                                // Only Status 1 stores the local record, marked uploaded. Any
                                // other status shows the server's Message. A response that cannot
                                // be parsed shows a not-saved toast, and the screen stays open.
                                if (status == 1) {
                                    saveLocally(true);
                                } else {
                                    String msg = jsonObject.getString("Message");
                                    showToast(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast(getString(R.string.notSavedTryAgain));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String
                            responseString, Throwable throwable) {

                        showToast(responseString);
                        hideProgress();
                    }
                });
            } catch (FileNotFoundException e) {

                e.printStackTrace();
                showToast(e.getMessage());
                hideProgress();
            }
        } else {
            showToast("फोटो प्राप्त नहीं हुआ, कृपया पुनः प्रयास करें");
        }
    }


    /**
     * Inserts the accept record with its uploaded flag, shows the matching saved message, and
     * finishes with RESULT_OK so the caller can react. If the insert throws, the screen stays open
     * with a not-saved toast. The shown code calls it only with true.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            AcceptDispatch acceptDispatch = getDetail();
            acceptDispatch.setUploaded(isUploaded);
            applicationDB.acceptDispatchDAO().insert(acceptDispatch);
            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));

        }
        viewDispatchItems = applicationDB.viewDispatchItemDAO().getAll();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the remark, the photo path held by CameraUtil, and the user id as text into a new
     * record.
     */
    private AcceptDispatch getDetail() {
        AcceptDispatch acceptDispatch = new AcceptDispatch();
        acceptDispatch.setRemark(remark.getText().toString());
        acceptDispatch.setPhoto(cameraUtil.mCurrentPhotoPath);
        acceptDispatch.setCrud_By(loggedUser.getUserID() + "");

        return acceptDispatch;
    }

    /**
     * Posts the consignee id, the dispatch id and a service code, then reads a table-shaped reply:
     * a "columns" array that must be present and a "rows" array whose entries are positional
     * arrays. Each row becomes one ViewDispatchItem, with indexes 0 to 13 running from consignee
     * id to short supply. optInt and optString give 0 or empty text for missing or mistyped cells.
     */
    public void getViewDispatchItems(int dispatchID) {

        showProgress();
        AsyncHttpClient httpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("ConsigneeId", loggedUser.getConsigneeId());
        params.put("DispatchId", dispatchID);
        params.put("ServiceCode", "YOUR_SERVICE_CODE");
        httpClient.setTimeout(120000);
        httpClient.post(AppConstant.View_consignment_dispatch_Item, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        Log.d("TAGGGGG", res.toString());
                        // throws when the response carries no "columns" array
                        jsonObject.getJSONArray("columns");
                        JSONArray rows = jsonObject.getJSONArray("rows");
                        List<ViewDispatchItem> viewDispatchItemList = new ArrayList<ViewDispatchItem>();
                        // For a row such as [5, 12, 40, ...], the consignee id is 5, the dispatch
                        // detail id 12 and the dispatch id 40, and each later index maps the same
                        // way.
                        for (int i = 0; i < rows.length(); i++) {
                            JSONArray jsonArray1 = rows.getJSONArray(i);
                            Log.d("TAGGGGG", rows.toString());
                            ViewDispatchItem viewDispatchItem = new ViewDispatchItem();
                            viewDispatchItem.setConsigneeId(jsonArray1.optInt(0));
                            viewDispatchItem.setDispatchDetailId(jsonArray1.optInt(1));
                            viewDispatchItem.setDispatchId(jsonArray1.optInt(2));
                            viewDispatchItem.setChllanNum(jsonArray1.optString(3));
                            viewDispatchItem.setTruckNum(jsonArray1.optString(4));
                            viewDispatchItem.setDateOFReceipt(jsonArray1.optString(5));
                            viewDispatchItem.setBookid(jsonArray1.optInt(6));
                            viewDispatchItem.setClassId(jsonArray1.optInt(7));
                            viewDispatchItem.setMediumId(jsonArray1.optInt(8));
                            viewDispatchItem.setSubjectId(jsonArray1.optInt(9));
                            viewDispatchItem.setNoOfBundles(jsonArray1.optInt(10));
                            viewDispatchItem.setNoOfBooks(jsonArray1.optInt(11));
                            viewDispatchItem.setDamagedBundles(jsonArray1.optInt(12));
                            viewDispatchItem.setShortSupply(jsonArray1.optInt(13));
                            viewDispatchItemList.add(viewDispatchItem);

                        }

                        // A new adapter is built here and set directly, leaving the adapter field
                        // unchanged, and an empty rows array clears the list.
                        if (!ListUtil.isEmpty(viewDispatchItemList)) {
                            ViewDispatchItemAdapter adapter = new ViewDispatchItemAdapter(AcceptDispatchActivity.this, viewDispatchItemList);
                            recyclerView.setAdapter(adapter);
                        } else {

                            clearList();
                        }

                    } catch (Exception e) {
                        // Any parse failure, including a missing "rows" key or a row that is not
                        // an array, ends in a no-data toast.
                        e.printStackTrace();
                        showToast(getString(R.string.noDataFound));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String
                    responseString, Throwable throwable) {
                hideProgress();
                showToast(responseString);

            }
        });
    }
}
