/*
 * Downloads the order details for one block within a district and delivers them to the calling
 * screen as OrderDetail objects. Unlike services that wrap their reply, this one treats the whole
 * response body as a JSON array with no Status envelope, and it sends a fixed ServiceCode of 0 in
 * place of a salt and user name. downlaod() reports started(), shows the progress dialog and
 * issues an asynchronous GET. The handler passes the body to parseAndSave, which reports
 * completed() or an error through errorOccured.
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
import in.nic.bhopal.ttds.helper.AppConstant;
import in.nic.bhopal.ttds.database.entities.OrderDetail;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.helper.ListUtil;
import in.nic.bhopal.ttds.helper.errormaster.ERRType;

import java.util.List;

public class GetOrderByBlockService {

    /**
     * The address goes through AppConstant.host before it is used.
     */
    private String url = AppConstant.host("https://mptbc.mp.gov.in/nicservice.asmx/Get_Order_details");
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_Order_details;
    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    MyProgressDialog customProgress;
    int blockId;
    int districtId;

    public GetOrderByBlockService(Context context, int blockId, int districtId) {
        this.context = context;
        // The Context must implement DataDownloadStatus and extend BaseActivity, or these casts
        // throw ClassCastException.
        dataDownloadStatus = (DataDownloadStatus) context;
        activity = (BaseActivity) context;
        customProgress = MyProgressDialog.getInstance();
        this.blockId = blockId;
        this.districtId = districtId;
    }

    public void downlaod() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("Block_ID", blockId);
        // A constant 0 is sent for ServiceCode, and no Salt or UserName parameter is sent.
        params.put("ServiceCode", 0);
        params.put("District_ID", districtId);

        // 120000 ms, so the request waits up to two minutes.
        client.setTimeout(120 * 1000);
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);
        customProgress.showProgress(activity, context.getResources().getString(R.string.gettingData), true);
        client.get(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    if (res != null) {
                        // The raw body goes straight to Gson. For example "[{...},{...}]" yields
                        // two OrderDetail items. There is no Status check first.
                        parseAndSave(res);
                    } else {
                        errorOccured(ERRType.SE_2);
                    }
                } catch (Exception e) {
                    // parseAndSave catches its own exceptions, so only an exception from
                    // errorOccured itself could reach this point.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                errorOccured(ERRType.SE_3);
            }
        });
    }

    //parse downloaded data and pass it to the listener
    private void parseAndSave(String masterString) {
        try {
            List<OrderDetail> masterData = null;
            masterData = new Gson().fromJson(masterString, new TypeToken<List<OrderDetail>>() {
            }.getType());

            // A non-empty list closes the dialog and is passed to completed(). An empty one
            // produces the literal message "No Details Found" instead of a numbered code.
            if (!ListUtil.isEmpty(masterData)) {
                customProgress.hideProgress();
                dataDownloadStatus.completed(masterData, apiTask);
            } else {
                errorOccured("No Details Found");
            }
        } catch (Exception e) {
            // Covers a body that is not a JSON array and any exception thrown by the listener's
            // completed().
            errorOccured(ERRType.EX_5);
        }
    }

    //error occured while downloading data
    private void errorOccured(int text) {
        // The code suffix follows the same pattern as the other services, but the fixed prefix
        // here is shorter.
        String errMsg = "डाटा डाउनलोड बाधित, पुनः प्रयास करें Code: U" + ERRType.getErorMessage(text);
        dataDownloadStatus.error(errMsg, apiTask);
        customProgress.hideProgress();
    }

    //error occured while downloading data
    private void errorOccured(String errorMsg) {
        dataDownloadStatus.error(errorMsg, apiTask);
        customProgress.hideProgress();
    }
}
