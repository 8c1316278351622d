/*
 * Performs the same username and password login as AuthenticateService against a different
 * endpoint, but keeps the result only for users whose roles contain TBCConsignee or whose IsHM
 * value is 1. makeLogin() reports started to the activity listener, shows the shared progress
 * dialog and POSTs the credentials. Each callback hides the dialog before doing anything else, so
 * later steps and both errorOccured overloads only report to the listener. Accepted users are
 * written through the ApplicationDB singleton and passed to completed(). Other users see a Not
 * Authorized dialog and nothing is saved.
 */
package in.nic.bhopal.ttds.services.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.DialogUtil;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.ServiceCode;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class AuthenticateServiceV2 {

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private String url = AppConstant.AuthenticateV2;
    /**
     * This reuses the Authenticate task value, so a listener cannot tell this login from
     * AuthenticateService's by apiTask alone.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Authenticate;
    private BaseActivity activity;
    MyProgressDialog customProgress;

    private String username;
    private String pwd;

    /**
     * The context must be an activity that implements DataDownloadStatus and extends BaseActivity,
     * or these casts throw.
     */
    public AuthenticateServiceV2(Context context, String username, String pwd) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
        this.customProgress = MyProgressDialog.getInstance();
        this.username = username;
        this.pwd = pwd;
    }

    public void makeLogin() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("UserName", username);
        params.put("Password", pwd);
        params.put("Salt", ServiceCode.generateSalt(username));
        client.setTimeout(120000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.post(url, params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String res) {
                        // The dialog is hidden here, before any branch, which is why neither the
                        // success path nor the errorOccured overloads hide it again.
                        customProgress.hideProgress();
                        try {
                            if (res != null) {

                                JSONObject jsonObject = new JSONObject(res);

                                Log.d("TAGGGG", res);

                                int isSuccess = jsonObject.getInt("Status");
                                // Status 1 is the only success value; any other value forwards the
                                // server's Message text to error().
                                if (isSuccess == 1) {
                                    String jsonString = jsonObject.getString("JsonString");
                                    parseAndSave(jsonString);
                                } else {
                                    String errorMsg = jsonObject.getString("Message");
                                    errorOccured(errorMsg);
                                }
                            } else {
                                errorOccured(ERRType.SE_2);
                            }
                        } catch (Exception e) {
                            errorOccured(res);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        // Network failures and non-success HTTP statuses both become SE_3 after
                        // the dialog is closed.
                        customProgress.hideProgress();
                        errorOccured(ERRType.SE_3);

                    }
                }
        );
    }

    private void parseAndSave(String resJsonString) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<LoggedUser>>() {
            }.getType();
            List<LoggedUser> loggedUsers = gson.fromJson(resJsonString, type);

            if (!ListUtil.isEmpty(loggedUsers)) {
                // Only the first record is used, and the typed username overwrites the name the
                // server returned.
                LoggedUser loggedUser = loggedUsers.get(0);
                loggedUser.setUserName(username);
                // The access rule passes when the roles contain "TBCConsignee" or IsHM equals 1.
                // For example, roles without that entry and IsHM 0 fall through to the dialog. A
                // null roles value throws here and is reported as EX_5.
                if (loggedUser.getRoles().contains("TBCConsignee") || loggedUser.getIsHM() == 1) {
                    // This fetches the database singleton from the context rather than using the
                    // activity's applicationDB field, and clears the old login data before
                    // inserting the new row.
                    ApplicationDB applicationDB = ApplicationDB.getInstance(context);
                    applicationDB.loggedUserDAO().delete();
                    applicationDB.loggedUserDAO().insert(loggedUser);
                    dataDownloadStatus.completed(loggedUser, apiTask);
                } else {
                    // Rejected users get only this dialog: nothing is stored, and the listener
                    // receives neither completed() nor error().
                    DialogUtil.showDialog(activity, "Not Authorized", "यह सुविधा केवल शाला प्रभारी/ BRCC के लिए है", 1);
                }
                Log.d("TAGGG", resJsonString);
            } else {
                // A JsonString that parses to no entries is reported as EO_4.
                errorOccured(ERRType.EO_4);
            }
        } catch (Exception e) {
            errorOccured(ERRType.EX_5);
        }
    }

    /**
     * Since the dialog is already gone, these overloads only format and report. The int form
     * builds the fixed prefix plus "Code: U" plus the ERRType text.
     */
    private void errorOccured(int text) {
        String errorMessage = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(text);
        dataDownloadStatus.error(errorMessage, apiTask);
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
    }
}
