/*
 * Screen that, after the shared BaseActivity setup in super.onCreate, inflates
 * activity_more_services as its content. It also acts as a view click listener and as a
 * DataDownloadStatus callback, whose started, completed and error methods are told which
 * EnumUtil.ApiTask they concern.
 */
package in.nic.bhopal.ttds.activity.moreServices;

import android.os.Bundle;
import android.view.View;

import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.BaseActivity;
import in.nic.bhopal.ttds.helper.EnumUtil;
import in.nic.bhopal.ttds.services.DataDownloadStatus;

public class MoreLinks extends BaseActivity implements View.OnClickListener, DataDownloadStatus {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_services);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void started(String message, EnumUtil.ApiTask taskCode) {

    }

    @Override
    public void completed(Object data, EnumUtil.ApiTask taskCode) {

    }

    @Override
    public void error(String message, EnumUtil.ApiTask taskCode) {

    }
}
