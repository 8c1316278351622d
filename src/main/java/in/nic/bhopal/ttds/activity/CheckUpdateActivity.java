package in.nic.bhopal.ttds.activity;

import android.os.Bundle;

import in.nic.bhopal.ttds.helper.PrefManager;

/**
 * Base of the launcher screen. It holds the app's feature switches (prefManager) on top of the
 * common screen helpers.
 */
public class CheckUpdateActivity extends BaseActivity {

    protected PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
    }
}
