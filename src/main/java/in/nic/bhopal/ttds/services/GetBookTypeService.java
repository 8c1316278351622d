/*
 * Downloads the book types for the current session year and one recipient type, and passes them to
 * the hosting activity without saving them. downlaod sends Year_ID and Recipient_Type in an
 * asynchronous GET and feeds the whole body to parseAndSave. parseAndSave expects a bare JSON
 * array of BookType rather than a Status/JsonString envelope. Errors reach the listener through
 * errorOccured, which also closes the progress dialog.
 */
package in.nic.bhopal.ttds.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.customview.MyProgressDialog;
import in.nic.bhopal.ttds.database.dto.BookType;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

public class GetBookTypeService {

    private String url = AppConstant.Get_Book_Type;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Book_Type;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;

    /**
     * The context must be a BaseActivity that implements DataDownloadStatus, or the casts fail
     * here.
     */
    public GetBookTypeService(Context context){

        this.context = context;
        dataDownloadStatus=(DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
    }

    public void downlaod(int benefType){
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();
        // The year is the application session's id at the time of the call, not a method
        // parameter.
        params.put("Year_ID",MyApplication.getSession().getSessionID());
        // benefType is sent unchanged as Recipient_Type.
        params.put("Recipient_Type",benefType);

        client.setTimeout(120000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(this.url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if(res!=null){
                        // The body goes to Gson as is, with no Status check.
                        parseAndSave(res);
                    }
                    else {
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e) {
                    // parseAndSave catches its own failures, so only exceptions thrown from
                    // errorOccured reach this catch.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                errorOccured(ERRType.SE_3);
            }
        });
    }

    private void parseAndSave(String masterString){
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<BookType>>(){}.getType();
            List<BookType> dataList = gson.fromJson(masterString, type);
            // An empty or null list is reported as EO_4. A non-empty list closes the dialog before
            // completed receives it.
            if(!ListUtil.isEmpty(dataList)) {
                customProgress.hideProgress();
                dataDownloadStatus.completed(dataList,apiTask);
            }
            else {
                errorOccured(ERRType.EO_4);
            }

        }
        catch (Exception e){
            // A body that is not a JSON array of BookType, or an exception from completed, ends
            // here as EX_5.
            errorOccured(ERRType.EX_5);
        }
    }

    private void errorOccured(int ERRCODE){
        // For ERRCODE 2 the message ends "Code: USE-2".
        String eMsg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: "+ "U"+ERRType.getErorMessage(ERRCODE);
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
    private void errorOccured(String eMsg){
        dataDownloadStatus.error(eMsg,apiTask);
        customProgress.hideProgress();
    }
}
