/*
 * Shows one dispatch order passed in the intent under "DispatchItemDetails", fetches its book rows
 * from the server into a list, and lets the user capture a geotagged photo and submit the receipt.
 * Location updates in onLocationChanged fill lat and lon, which are compared with the logged-in
 * user's stored coordinates to decide whether saving goes ahead directly or only after a
 * confirmation. Saving runs in a fixed order: isValidToSave checks the rows and the photo,
 * saveToServer posts an XML summary plus a resized photo, and only a "SUCCESS" reply leads to
 * saveLocally, which stores the record, sets RESULT_OK and finishes. The fields
 * viewDispatchSchools, cameraUtil and distanceOfPhotoInMetres are shared state that earlier steps
 * fill and later steps read.
 */
package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.adapters.teacher.AcceptDispatchAdapter;
import in.nic.bhopal.ttds.database.entities.BooksOrderDetail;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.SchoolDispatchOrder;
import in.nic.bhopal.ttds.database.entities.ViewDispatchSchool;
import in.nic.bhopal.ttds.databinding.ActivityAcceptDispatchOrderBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.CameraUtil;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.LocationUtil;
import in.nic.bhopal.ttds.helper.PermissionUtils;
import in.nic.bhopal.ttds.helper.ServiceCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

/**
 * The lat and lon fields, applicationDB and helpers such as showToast, showProgress and
 * isHaveNetworkConnection are not declared here and come from the superclass chain.
 */
public class AcceptDisptachOrderActivity extends LocationActivity implements View.OnClickListener {
    private static final String TAG = AcceptDisptachOrderActivity.class.getSimpleName();
    ActivityAcceptDispatchOrderBinding binding;
    LoggedUser loggedUser;
    SchoolDispatchOrder schoolDispatchOrder;
    private CameraUtil cameraUtil;
    /**
     * Matched in onActivityResult so that only results from the camera launched by this screen are
     * handled.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    BooksOrderDetail booksOrderDetail;
    /**
     * Stays null until the first fetch parses a response, and isValidToSave relies on that null to
     * block saving before the rows arrive.
     */
    List<ViewDispatchSchool> viewDispatchSchools;
    /**
     * Holds the most recent distance computation, so getDistanceInKM and the XML report whatever
     * the latest check measured rather than a fresh value.
     */
    double distanceOfPhotoInMetres;
    /**
     * The dialog and the two views below are created in initilizeDialog and must exist before
     * either distance-check method shows or updates them.
     */
    Dialog dialog;
    ImageView image;
    TextView location1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accept_dispatch_order);
        loggedUser = applicationDB.loggedUserDAO().get();
        // The caller must supply this extra; without it the order is null and the getDispatchId
        // call below throws.
        schoolDispatchOrder = (SchoolDispatchOrder) getIntent().getSerializableExtra("DispatchItemDetails");
        binding.setDispatchOrder(schoolDispatchOrder);
        initializeViews();
        setListener();

        Log.d(TAG, distanceOfPhotoInMetres + "");
        Log.d(TAG, loggedUser.getAllowedDistance() + "");
        // The request is asynchronous, so the dialog below is built before any response is handled
        // and viewDispatchSchools is still null at this point.
        getViewDispatchItems(schoolDispatchOrder.getDispatchId());
        initilizeDialog();

    }

    private void setListener() {
        binding.btnCapturePhoto.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.ivCapturedPhoto.setOnClickListener(this);

    }

    /**
     * The dialog's only button finishes the activity, so once it is shown the user can leave but
     * not continue on this screen.
     */
    private void initilizeDialog() {
        dialog = new Dialog(this, R.style.PauseDialog);
        dialog.setContentView(R.layout.layout_accept_dispatch);
        TextView tv = dialog.findViewById(R.id.textWarning);
        location1 = dialog.findViewById(R.id.location);
        image = dialog.findViewById(R.id.imageAlert);
        image.setImageResource(R.drawable.warning);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Sets the fixed warning text shown on the dialog.
        tv.setText("\u092a\u0941\u0938\u094d\u0924\u0915\u0947\u0902 \u0915\u0947\u0935\u0932 \u0938\u094d\u0915\u0942\u0932 \u092a\u0930\u093f\u0938\u0930 \u0938\u0947 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0940 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0902");
        dialog.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void clearList() {
        binding.recyclerView.setAdapter(null);
    }

    private void initializeViews() {
        setActionBar();
        // Shows the school coordinates stored for the logged-in user, which are also the reference
        // point for every distance check.
        binding.schoolLocation.setText("\u0938\u094d\u0915\u0942\u0932 \u0932\u094b\u0915\u0948\u0936\u0928: " + loggedUser.getLatitude() + "°," + loggedUser.getLongitude() + "°");

    }


    /**
     * With RESULT_OK and a stored path, the photo is geotagged with the current lat and lon and
     * previewed; any other result clears the path so isImageCaptured turns false and the preview
     * is hidden.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean isVisible = false;
            if (resultCode == RESULT_OK) {
                if (isImageCaptured()) {
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(binding.ivCapturedPhoto);
                } else {
                    showToast(getString(R.string.pleaseTryToCapturePhotoAgain));

                }
                // Evaluated after the branches above, so the layout is shown only when a path
                // really exists.
                isVisible = isImageCaptured();
            } else {
                if (cameraUtil != null) {
                    cameraUtil.mCurrentPhotoPath = null;
                }

            }
            showImageLayout(isVisible);
        }
    }

    /**
     * A non-null path is the single test for "photo taken", used both here and by the save
     * validation.
     */
    private boolean isImageCaptured() {
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }


    /**
     * The preview and the capture prompt are always toggled opposite to each other, so exactly one
     * of them is visible.
     */
    private void showImageLayout(boolean isVisible) {
        binding.imageLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.labelCaptureImage.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Method for displaying data in a recycler view
     */
    public void getViewDispatchItems(final int DispatchId) {
        // A new client is created for each call; the form carries the school id from the order and
        // the dispatch id passed in.
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("SchoolId", schoolDispatchOrder.getSchoolId());
        requestParams.put("DispatchId", DispatchId);
        requestParams.put("ServiceCode", "YOUR_SERVICE_CODE");
        // Timeout is 1000 × 120 = 120000 ms, that is two minutes.
        asyncHttpClient.setTimeout(1000 * 120);
        showProgress();
        asyncHttpClient.post(AppConstant.VIEW_DISPATCH_SCHOOL, requestParams,
                new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
                        hideProgress();
                        if (responseBody != null) {
                            try {
                                // The reply is expected to be an object with a "columns" array and
                                // a "rows" array of arrays; a missing key or bad JSON throws and
                                // lands in the catch, which shows the no-data message.
                                JSONObject jsonObjectOut = new JSONObject(responseBody);
                                Log.d("TAGGGGG", responseBody.toString());
                                jsonObjectOut.getJSONArray("columns");

                                JSONArray rows = jsonObjectOut.getJSONArray("rows");

                                viewDispatchSchools = new ArrayList<>();
                                // Each row is read by position: 0 dispatch id, 1 dispatch date, 2
                                // book id, 3 class, 4 medium, 5 subject, 6 book count; optInt
                                // gives 0 for a missing or non-numeric cell.
                                for (int i = 0; i < rows.length(); i++) {
                                    JSONArray row = rows.getJSONArray(i);
                                    Log.d("TAGGGGG", rows.toString());
                                    ViewDispatchSchool viewDispatchSchool = new ViewDispatchSchool();
                                    viewDispatchSchool.setDispatchId(row.optInt(0));
                                    viewDispatchSchool.setDateOFDispatch(row.optString(1));
                                    viewDispatchSchool.setBookId(row.optInt(2));
                                    viewDispatchSchool.setClassId(row.optInt(3));
                                    viewDispatchSchool.setMediumId(row.optInt(4));
                                    viewDispatchSchool.setSubjectId(row.optInt(5));
                                    viewDispatchSchool.setNoOfBooks(row.optInt(6));
                                    // The received count starts from the same column as the
                                    // dispatched count, so each row begins with received equal to
                                    // dispatched.
                                    viewDispatchSchool.setNoOfReceivedBooks(row.optInt(6));
                                    viewDispatchSchools.add(viewDispatchSchool);
                                }
                                // An empty rows array leaves viewDispatchSchools as an empty,
                                // non-null list and removes any adapter shown before.
                                if (!ListUtil.isEmpty(viewDispatchSchools)) {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.recyclerView.setLayoutManager(linearLayoutManager);
                                    AcceptDispatchAdapter adapter = new AcceptDispatchAdapter(AcceptDisptachOrderActivity.this, viewDispatchSchools);
                                    binding.recyclerView.setAdapter(adapter);
                                } else {
                                    showToast(getString(R.string.noDataFound));
                                    clearList();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                showToast(getString(R.string.noDataFound));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseBody,
                                          Throwable error) {
                        showToast(responseBody);
                        hideProgress();
                    }
                });
    }

    /**
     * Not cancellable by back press; Yes opens the system location settings, No just closes the
     * prompt without saving.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("आपका GPS अक्षम लगता है, क्या आप इसे सक्षम करना चाहते हैं?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));


                    }
                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Only stores the newest fix; the distance checks and geotagging read these values when they
     * run, not when the fix arrives.
     */
    @Override
    public void onLocationChanged(Location location) {
        lat = location.getLatitude();
        lon = location.getLongitude();
    }

    /**
     * Inside the allowed distance it enables capture and shows Save; otherwise it disables both,
     * blinks the warning icon forever (alpha 1.0 to 0.0 over 1000 ms, then reversed) and shows the
     * non-cancellable dialog with the current coordinates.
     */
    private void distanceCalculate() {

        distanceOfPhotoInMetres = getDistanceOfPhotoInMetres();
        if (distanceOfPhotoInMetres <= loggedUser.getAllowedDistance()) {
            binding.btnCapturePhoto.setClickable(true);
            binding.btnSave.setVisibility(View.VISIBLE);
            dialog.dismiss();


        } else {
            binding.btnCapturePhoto.setClickable(false);
            binding.btnSave.setVisibility(View.GONE);
            dialog.setCancelable(false);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(1000); //You can manage the blinking time with this parameter
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            image.startAnimation(anim);
            location1.setText("\u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u0932\u094b\u0915\u0948\u0936\u0928:" + lat + "°," + lon + "°");
            dialog.show();
        }
    }

    /**
     * Recomputes and stores the distance; the comparison is inclusive, so with an allowed distance
     * of 100 a distance of exactly 100.0 m passes.
     */
    private boolean isCurrentLocationNearBySchool() {
        distanceOfPhotoInMetres = getDistanceOfPhotoInMetres();
        return distanceOfPhotoInMetres <= loggedUser.getAllowedDistance();
    }

    /**
     * Method to get distance in meters
     */
    private double getDistanceOfPhotoInMetres() {
        // Arguments go in the order school latitude, current latitude, school longitude, current
        // longitude.
        return LocationUtil.distanceInMetres(loggedUser.getLatitude(), lat, loggedUser.getLongitude(), lon);

    }

    /**
     * Same steps as distanceCalculate, but it also returns whether the current position is within
     * the allowed distance.
     */
    private boolean IsDistanceCalculate() {

        distanceOfPhotoInMetres = getDistanceOfPhotoInMetres();
        if (distanceOfPhotoInMetres <= loggedUser.getAllowedDistance()) {
            binding.btnCapturePhoto.setClickable(true);
            binding.btnSave.setVisibility(View.VISIBLE);
            dialog.dismiss();
            return true;

        } else {
            binding.btnCapturePhoto.setClickable(false);
            binding.btnSave.setVisibility(View.GONE);
            dialog.setCancelable(false);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(1000); //You can manage the blinking time with this parameter
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            image.startAnimation(anim);
            location1.setText("\u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u0932\u094b\u0915\u0948\u0936\u0928:" + lat + "°," + lon + "°");
            dialog.show();
            return false;
        }
    }

    /**
     * Rows must have been fetched and a photo taken; each failed check shows its own message and
     * returns false.
     */
    private boolean isValidToSave() {
        if (viewDispatchSchools == null) {
            showToast(getString(R.string.noDataFound));
            return false;
        }
        if (checkImageCaptured()) {
            return true;
        }
        return false;
    }

    private boolean checkImageCaptured() {

        if (isImageCaptured()) {
            return true;
        }
        showToast(getString(R.string.photoRequired));
        return false;
    }

    /**
     * Builds the receipt XML sent to the server
     */
    private String getXMLString(BooksOrderDetail booksOrderDetail) {
        // Produces a ROOT element with header attributes and one ROWS child per fetched row; if
        // the serializer throws, the error is printed and whatever text was written so far is
        // returned.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.attribute("", "CRUDBy", String.valueOf(booksOrderDetail.getCrud_By()));
            serializer.attribute("", "DispatchId", String.valueOf(booksOrderDetail.getDispatchId()));
            // The coordinates written here are the user's stored school location, not the current
            // fix.
            serializer.attribute("", "Latitude", String.valueOf(loggedUser.getLatitude()));
            serializer.attribute("", "Longitude", String.valueOf(loggedUser.getLongitude()));
            // Uses the distance stored by the last check, in kilometres.
            serializer.attribute("", "DistanceInKM", String.valueOf(getDistanceInKM()));
            for (ViewDispatchSchool viewDispatchSchool : viewDispatchSchools) {
                serializer.startTag("", "ROWS");
                serializer.attribute("", "Received", String.valueOf(viewDispatchSchool.getNoOfReceivedBooks()));
                serializer.attribute("", "BookId", String.valueOf(viewDispatchSchool.getBookId()));
                Log.d("TAG123", serializer.toString());
                serializer.endTag("", "ROWS");
            }
            serializer.endTag("", "ROOT");
            // endDocument flushes the serializer so the writer holds the complete text before it
            // is returned.
            serializer.endDocument();
            Log.d("TAG123", writer.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    float getDistanceInKM() {
        // Metres divided by 1000 and narrowed to float, e.g. 2350.0 m gives 2.35.
        return (float) (distanceOfPhotoInMetres / 1000);
    }

    /**
     * Prepare detail to be saved in database and online
     */
    private BooksOrderDetail getDetail() {
        // Replaces the field with a new object on every call, so each save rebuilds the detail
        // from the current rows and photo path.
        booksOrderDetail = new BooksOrderDetail();
        booksOrderDetail.setDispatchId(schoolDispatchOrder.getDispatchId());
        booksOrderDetail.setPhoto(cameraUtil.mCurrentPhotoPath);
        booksOrderDetail.setCrud_By(loggedUser.getUserID() + "");
        // The detail has single BookId and ReceivedBooks fields, so after the loop they hold the
        // last row's values; per-row counts travel only in the XML.
        for (int j = 0; j < viewDispatchSchools.size(); j++) {
            booksOrderDetail.setBookId(viewDispatchSchools.get(j).getBookId());
            booksOrderDetail.setReceivedBooks((viewDispatchSchools.get(j).getNoOfReceivedBooks()));
        }
        return booksOrderDetail;


    }


    /**
     * Method for saving the data to a server
     */
    public void saveToServer() {
        // A single row with zero received books blocks the whole upload and shows an alert
        // instead.
        if (isReceivedBooksEmpty()) {
            showDialog(this, "Alert", "प्राप्त हुई पुस्तकों की संख्या शून्य(0) दर्ज नहीं कर सकते", 0);
        } else {
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            RequestParams requestParams = new RequestParams();
            // The salt is derived from the user name and sent alongside it.
            requestParams.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
            requestParams.put("UserName", loggedUser.getUserName());
            // getDetail also assigns the booksOrderDetail field as a side effect.
            requestParams.put("XMLString", getXMLString(getDetail()));
            // Makes a resized copy of the photo within 612 × 816 and geotags that copy with the
            // current position before attaching it.
            String filePath = CameraUtil.decode(this, cameraUtil.mCurrentPhotoPath, 612, 816);
            cameraUtil.createGeoTagImage(filePath, lat, lon);
            try {
                // If the file is missing, the retry message is shown and nothing is sent.
                requestParams.put("Image1", new File(filePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showToast(getString(R.string.pleaseTryToCapturePhotoAgain));
                return;
            }
            asyncHttpClient.setTimeout(1000 * 120);
            showProgress();
            asyncHttpClient.post(AppConstant.Update_Order_Details, requestParams,
                    new TextHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String
                                responseBody) {
                            hideProgress();
                            if (responseBody != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBody);

                                    // Success means the "SUCCESS" key holds the string "SUCCESS".
                                    // If the key is missing, getString throws and the retry
                                    // message is shown.
                                    if (jsonObject.getString("SUCCESS").equals("SUCCESS")) {
                                        // Only this reply leads to the local save, which records
                                        // the detail as uploaded and closes the screen.
                                        saveLocally(true);
                                    } else {
                                        // Any other value shows the server's "Message" text and
                                        // keeps the screen open so the user can retry.
                                        String msg = jsonObject.getString("Message");
                                        showToast(msg);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    showToast(getString(R.string.notSavedTryAgain));
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseBody,
                                              Throwable error) {
                            showToast(responseBody);
                            hideProgress();
                        }
                    });
        }
    }

    /**
     * Returns true if any row has a count of 0; an empty list returns false, and only exactly zero
     * is checked.
     */
    private boolean isReceivedBooksEmpty() {
        boolean blank = false;
        for (ViewDispatchSchool viewDispatchSchool : viewDispatchSchools) {
            if (viewDispatchSchool.getNoOfReceivedBooks() == 0) {
                blank = true;
            }
        }
        return blank;

    }

    /**
     * Method to save the data to a database
     *
     * @param isUploaded whether the data was already sent to the server
     */
    private void saveLocally(boolean isUploaded) {
        try {
            // Rebuilt here rather than reusing the object from saveToServer, so it reflects the
            // rows and path at the time the reply arrives.
            booksOrderDetail = getDetail();
            booksOrderDetail.setUploaded(isUploaded);
            //Creating XML
            try {
                // The XML file in app storage is overwritten on each save, and any error writing
                // or reading it is only printed so the database insert still runs.
                File file = new File(getFilesDir().getPath() + "/bookOrderDetail.xml");

                Serializer serializer = new Persister();
                serializer.write(booksOrderDetail, file);
                Object object = serializer.read(Object.class, file);
                Log.d("TAGGGG", object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Inserting, the message, setting the result and finishing happen in that order; an
            // exception anywhere in this block shows the retry message and leaves the activity
            // open.
            applicationDB.bookOrderDetailDAO().insert(booksOrderDetail);


            showToast(isUploaded ? getString(R.string.savedOnServer) : getString(R.string.savedOnPhone));
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnCapturePhoto:
                // Without camera permission nothing happens; CameraUtil is created once and reused
                // so the captured path survives for later saves.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null) {
                        cameraUtil = new CameraUtil(this);
                    }
                    cameraUtil.openCamera(this, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.btnSave:
                // Checks run in order: validation, network, location providers, then distance; a
                // failure at any step stops the save.
                if (isValidToSave()) {
                    if (isHaveNetworkConnection()) {
                        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                        // When both GPS and network location are off, the user is sent to settings
                        // and nothing is saved.
                        if (!gps_enabled && !network_enabled) {
                            // notify user
                            buildAlertMessageNoGps();
                        } else {
                            if (isCurrentLocationNearBySchool()) {
                                saveToServer();
                            } else {
                                // Builds a confirmation text that includes the distance in
                                // kilometres; Yes saves anyway and No leaves the screen unchanged.
                                String msg = "\u0906\u092a\u0915\u0940 \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u0932\u094b\u0915\u0947\u0936\u0928 \u0906\u092a\u0915\u0947 \u0938\u094d\u0915\u0942\u0932 \u092a\u0930\u093f\u0938\u0930 \u0938\u0947 "
                                        + getDistanceInKM()
                                        + " \u0915\u093f\u0932\u094b \u092e\u0940\u091f\u0930 \u0915\u0940 \u0926\u0942\u0930\u0940 \u092a\u0930 \u0939\u0948, \u0915\u094d\u092f\u093e \u0906\u092a \u0907\u0938\u0940 \u0932\u094b\u0915\u0947\u0936\u0928 \u0938\u0947 \u092a\u094d\u0930\u093e\u092a\u094d\u0924\u093f \u0926\u0930\u094d\u091c \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 ?";
                                DialogUtil.openConfirmDialog(this, msg, new DialogUtil.ConfirmDialogOnClickListener() {
                                    @Override
                                    public void onYesClicked() {
                                        saveToServer();
                                    }

                                    @Override
                                    public void onNoClicked() {

                                    }
                                });
                            }
                        }

                    } else {
                        showNetworkConnectionError();
                    }

                }
                break;

        }
    }
}
