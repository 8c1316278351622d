/*
 * Downloads the classes for a book type and recipient type in the current session and passes them
 * to the calling screen without storing them. The constructor casts its Context to
 * DataDownloadStatus and BaseActivity. downlaod(bookTypeId, benefType) takes the query on each
 * call and builds a new client every time, so the same instance can run several lookups. Each
 * reported outcome hides the progress dialog: completed() comes after it is hidden, while error()
 * comes before.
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
import in.nic.bhopal.ttds.database.dto.ClassDetail;
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.MyApplication;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.lang.reflect.Type;
import java.util.List;

public class GetClassByBookTypeService {

   private  String url = AppConstant.Get_Class;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Class;
  
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;
    MyProgressDialog customProgress;  

    public GetClassByBookTypeService(Context context) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity)context;
        this.customProgress  = MyProgressDialog.getInstance();
    }

    public void downlaod(int bookTypeId,final int benefType) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Year_ID is read from MyApplication's session each time downlaod() runs, so a session
        // must be in place before the call.
        params.put("Year_ID", MyApplication.getSession().getSessionID());
        params.put("Book_Type",bookTypeId);
        params.put("Recipient_Type",benefType);
        // 120000 ms gives the server two minutes before onFailure reports SE_3.
        client.setTimeout(120000);
        // started() runs before the request is queued, so the listener hears of the start before
        // any result.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData),apiTask);
        customProgress.showProgress(activity,context.getResources().getString(R.string.gettingData), true);
        client.get(url,params,new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    // A null body is reported as SE_2 instead of being parsed.
                    if (res != null) {
                        parseAndSave(res);
                    } else {
                    errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                errorOccured(ERRType.SE_3);
            }
        });
    }


    /**
     * Decodes a JSON array of ClassDetail and passes the list unchanged to completed(); nothing is
     * written to the database. A null or empty array gives EO_4, and malformed JSON gives EX_5.
     */
    private void  parseAndSave(String masterString) {
        try{
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ClassDetail>>() {}.getType();
            List<ClassDetail> list = gson.fromJson(masterString,listType);

            if(!ListUtil.isEmpty(list)){

                customProgress.hideProgress();
                dataDownloadStatus.completed(list,apiTask);

            }else{
                errorOccured(ERRType.EO_4);
            }
        }catch (Exception e){
            errorOccured(ERRType.EX_5);
        }
    }

    private void errorOccured(int code){
       // The message is a fixed prefix, then "Code: U" and the text ERRType.getErorMessage returns
       // for the code; the dialog is hidden after error() is sent.
       String msg = "लॉगिन डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" +ERRType.getErorMessage(code);
        dataDownloadStatus.error(msg,apiTask);
        customProgress.hideProgress();
    }

    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg,apiTask);
        customProgress.hideProgress();
    }

}
