/*
 * Lets a teacher report how many copies of one delivered book title are surplus, and sends that
 * count to the server. onCreate reads the delivery passed in the "Data" extra and the logged-in
 * user from the local database, then shows the book and the received count. A save click runs
 * isValidToSave, checks the network, then calls saveToServer. saveToServer builds a SurrenderBooks
 * record through getDetail, wraps it as XML through getXMLString and posts it. On a success reply,
 * saveLocally rebuilds the record, marks it uploaded, writes it to an XML file and the database,
 * and closes the screen.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.SurrenderBooks;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.database.entities.ViewDeliveriesBooks;
import in.nic.bhopal.ttds.databinding.ActivitySurrenderBooksBinding;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DDLHelper;
import in.nic.bhopal.ttds.helper.ServiceCode;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlSerializer;

public class SurrenderBooksActivity extends BaseActivity implements View.OnClickListener {

    ActivitySurrenderBooksBinding binding;
    LoggedUser loggedUser;
    /**
     * Rebuilt by every getDetail call, so it holds the latest form values rather than state kept
     * between calls.
     */
    SurrenderBooks surrenderBooks;
    DDL classObj;

    Medium medium;
    ViewDeliveriesBooks viewDeliveriesBooks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surrender_books);
        initializeViews();
        setListener();
        loggedUser = applicationDB.loggedUserDAO().get();
        // The caller must put a ViewDeliveriesBooks under "Data". Its class, medium and book ids
        // drive the lookups below, and its book id later goes into the submitted record.
        viewDeliveriesBooks = (ViewDeliveriesBooks) getIntent().getSerializableExtra("Data");
        classObj = applicationDB.ddldao().get(DDLHelper.MSR_Class, viewDeliveriesBooks.getClassId());

        medium = applicationDB.mediumDAO().get(viewDeliveriesBooks.getMediumId());

        Title title = applicationDB.titleDAO().get(viewDeliveriesBooks.getBookId());
        // The label is built from the string forms of the looked-up objects; for example, class
        // "5", title "Maths" and medium "Hindi" give "[5] Maths {Hindi}".
        binding.bookName.setText("[" + classObj + "] " + title + " {" + medium + "}");
        binding.noOfBooksReceived.setText(viewDeliveriesBooks.getNoOfBooks() + "");

    }

    private void setListener() {
        binding.btnSave.setOnClickListener(this);
    }

    private void initializeViews() {
        setActionBar();
    }

    /**
     * Both BaseActivity checks must pass: the short-count field is checked first, then compared
     * with the confirmation field. && stops at the first failure.
     */
    private boolean isValidToSave() {
        return  checkETValidation(binding.noofBooksShort) &&
                checkETValidationMatched(binding.noofBooksShort, binding.noOfConfirmShort);
    }

    /**
     * Produces a ROOT element holding one ROWS element whose four attributes carry the user,
     * school, surplus count and book. For example, user 12, school 34, 3 books and book 7 give
     * CRUDBy="12" SchoolId="34" Books="3" BookId="7". No XML declaration is written because
     * startDocument is never called. Serializer exceptions are caught and printed, and whatever
     * was written up to that point is still returned.
     */
    private String getXMLString(SurrenderBooks detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "CRUDBy", String.valueOf(detail.getCrud_By()));
            serializer.attribute("", "SchoolId", String.valueOf(detail.getSchoolID()));
            serializer.attribute("", "Books", String.valueOf(detail.getNoOfExtraBooks()));
            serializer.attribute("", "BookId", String.valueOf(detail.getBookId()));
            Log.d("TAG123", serializer.toString());
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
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

    /**
     * The count comes from the confirmation field, the second field compared in isValidToSave.
     * parseInt throws NumberFormatException on text that is not a whole number.
     */
    private SurrenderBooks getDetail() {
        surrenderBooks = new SurrenderBooks();
        surrenderBooks.setBookId(viewDeliveriesBooks.getBookId());
        surrenderBooks.setSchoolID(loggedUser.getSchoolID());
        // The user id is stored as text, so 12 becomes "12".
        surrenderBooks.setCrud_By(loggedUser.getUserID() + "");
        surrenderBooks.setNoOfExtraBooks(Integer.parseInt(binding.noOfConfirmShort.getText().toString()));
        return surrenderBooks;
    }

    public void saveToServer() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The salt is derived from the user name through ServiceCode and sent alongside it.
        params.put("Salt", ServiceCode.generateSalt(loggedUser.getUserName()));
        params.put("UserName", loggedUser.getUserName());
        params.put("XMLString", getXMLString(getDetail()));
        // 120000 ms is two minutes.
        client.setTimeout(120000);
        // The progress shown here is hidden again in both callbacks.
        showProgress();
        client.post(AppConstant.Register_surrender_books, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                hideProgress();
                try {
                    if (res != null) {
                        JSONObject object = new JSONObject(res);
                        // Only an exact "SUCCESS:" value, colon included, counts as success; any
                        // other value shows the reply's "Error" text instead.
                        if (object.getString("SUCCESS").equals("SUCCESS:")) {
                            saveLocally(true);
                        } else {
                            String string = object.getString("Error");
                            showToast(string);
                        }
                    }
                    // Runs after either branch, so the screen closes both after a saved report and
                    // after a server-side rejection; a null body also just closes it.
                    finish();
                } catch (Exception e) {
                    // A reply that is not JSON, or that lacks "SUCCESS" or "Error", lands here and
                    // leaves the screen open with a retry message.
                    e.printStackTrace();
                    showToast(getString(R.string.notSavedTryAgain));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                showToast(res);
                hideProgress();
            }
        });
    }

    /**
     * Rebuilds the record from the current form fields rather than reusing the one that was sent,
     * then stores it twice: as surrenderBooks.xml in app storage through Simple XML, and as a row
     * through the DAO. The flag sets both the stored uploaded state and the toast text.
     */
    private void saveLocally(boolean isUploaded) {
        try {
            surrenderBooks = getDetail();
            surrenderBooks.setUploaded(isUploaded);

            try {
                // With this fixed name, each save replaces the previous file.
                File file = new File(getFilesDir().getPath() + "/surrenderBooks.xml");
                Serializer serializer = new Persister();
                serializer.write(surrenderBooks, file);
                Object result = serializer.read(Object.class, file);
                Log.d("TAGGGGSURRENDER", result.toString());

            } catch (Exception e) {
                // File errors are swallowed here so that the database insert below still runs.
                e.printStackTrace();
            }

            applicationDB.surrenderBooksDAO().insert(surrenderBooks);
            showToast(isUploaded ? getString(R.string.savedOnServer)
                    : getString(R.string.savedOnPhone));
            finish();
        } catch (Exception e) {
            // Insert or parse failures keep the screen open and show the retry message.
            e.printStackTrace();
            showToast(getString(R.string.notSavedTryAgain));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSave:
                if (isValidToSave()) {
                    // Validation comes before the network check. With no network, nothing is sent
                    // and nothing is stored locally.
                    if (isHaveNetworkConnection()) {
                        saveToServer();
                    } else {
                        showNetworkConnectionError();
                    }
                }
                break;

        }
    }
}
