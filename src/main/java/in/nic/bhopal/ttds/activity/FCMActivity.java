package in.nic.bhopal.ttds.activity;

/**
 * Base of the screens that download master data.
 */
public abstract class FCMActivity extends BaseActivity {
}
