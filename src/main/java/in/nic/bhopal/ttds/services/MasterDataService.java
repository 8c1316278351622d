/*
 * Downloads the master lists (sessions, subjects, drop-down entries, mediums and titles) in one
 * request and replaces the local copy of each. downlaod() reports started, shows the progress
 * dialog and sends a GET without parameters. On Status 1 the Masters value, JSON text holding five
 * keyed arrays, goes to parseAndSave. That method parses all five with Gson, rejects the whole set
 * if any list is empty, and otherwise rewrites the five tables through their DAOs in a fixed
 * order. Success ends in completed with the session list; each failure reports an error code
 * through errorOccured, which also hides the dialog.
 */
package in.nic.bhopal.ttds.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.database.entities.Medium;
import in.nic.bhopal.ttds.database.entities.Session;
import in.nic.bhopal.ttds.database.entities.Subject;
import in.nic.bhopal.ttds.database.entities.Title;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class MasterDataService {

    private Context context;
    private BaseActivity activity;
    MyProgressDialog customProgress;
    private DataDownloadStatus dataDownloadStatus;
    private String url = AppConstant.Get_Masters;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Masters;

    /**
     * The context must be a BaseActivity implementing DataDownloadStatus, as both casts are made
     * here.
     */
    public MasterDataService(Context context) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
    }

    public void downlaod() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(2 * 60 * 1000);   //set the loop 2 min wait time
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        //SyncHttpClient = blocking , AsyncHttpClient = non-blocking
        client.get(this.url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // called when response HTTP status is "200 OK"
                    if (res == null) {      //null == custom handle
                        errorOccured(ERRType.SE_2);
                    } else {
                        int status = new JSONObject(res).getInt("Status");
                        if (status == 1) {
                            // Masters is read as a string and parsed again in parseAndSave; a
                            // Status other than 1 reports SE_2 and never reads it.
                            String masterString = new JSONObject(res).getString("Masters");
                            parseAndSave(masterString);
                        } else {
                            errorOccured(ERRType.SE_2);
                        }
                    }
                } catch (Exception e) {
                    // Non-JSON bodies or a missing Status or Masters key end here with a printed
                    // trace and report code 5, as a parse failure does in parseAndSave.
                    e.printStackTrace();
                    errorOccured(ERRType.EX_5);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Non-2xx replies, connection errors and the timeout all report SE_3.
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString) {
        try {
            // All five keys must be present; a missing key throws JSONException and reports code
            // 5. The variables are named by content: Books is parsed as Session, and Masters4
            // and Masters5 as Medium and Title.
            String sessionsJson = new JSONObject(masterString).getString("Books");
            String subjectsJson = new JSONObject(masterString).getString("Subjects");
            String ddlJson = new JSONObject(masterString).getString("DropDowns");
            String mediumsJson = new JSONObject(masterString).getString("Masters4");
            String titlesJson = new JSONObject(masterString).getString("Masters5");

            // One Gson instance serves all five lists; each TypeToken supplies the generic element
            // type, which Gson cannot recover from List.class alone.
            Gson gson = new Gson();
            Type sessionType = new TypeToken<List<Session>>() {
            }.getType();
            List<Session> sessionList = gson.fromJson(sessionsJson, sessionType);

            Type subjectType = new TypeToken<List<Subject>>() {
            }.getType();
            List<Subject> subjectList = gson.fromJson(subjectsJson, subjectType);

            Type ddlType = new TypeToken<List<DDL>>() {
            }.getType();
            List<DDL> ddlList = gson.fromJson(ddlJson, ddlType);

            Type mediumType = new TypeToken<List<Medium>>() {
            }.getType();
            List<Medium> mediumList = gson.fromJson(mediumsJson, mediumType);

            Type titleType = new TypeToken<List<Title>>() {
            }.getType();
            List<Title> titleList = gson.fromJson(titlesJson, titleType);

            // A single empty list is enough to reject the set: EO_4 is reported and no table is
            // touched, so all five stored lists stay as they were.
            if (ListUtil.isEmpty(sessionList) || ListUtil.isEmpty(ddlList)
                    || ListUtil.isEmpty(mediumList) || ListUtil.isEmpty(titleList)
                    || ListUtil.isEmpty(subjectList)) {
                errorOccured(ERRType.EO_4);
                return;
            }

                // Each table is emptied and refilled in turn. If a DAO call throws part way, the
                // catch reports EX_5. At that point the tables already handled hold new data, the
                // current one may be empty, and the later ones keep their old data.
                activity.applicationDB.sessionDAO().delete();
                activity.applicationDB.sessionDAO().insert(sessionList);

                activity.applicationDB.ddldao().delete();
                activity.applicationDB.ddldao().insert(ddlList);

                activity.applicationDB.mediumDAO().delete();
                activity.applicationDB.mediumDAO().insert(mediumList);

                activity.applicationDB.titleDAO().delete();
                activity.applicationDB.titleDAO().insert(titleList);

                activity.applicationDB.subjectDAO().delete();
                activity.applicationDB.subjectDAO().insert(subjectList);

            customProgress.hideProgress();
            // Only sessionList reaches the listener; the other four lists reach callers only
            // through the tables just written.
            dataDownloadStatus.completed(sessionList, apiTask);
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    /**
     * Prefixes the ERRType text for the code with the fixed Hindi message and "Code: U", reports
     * it, then hides the dialog.
     */
    private void errorOccured(int errorCode) {
        String msg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(errorCode);
        dataDownloadStatus.error(msg, apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
