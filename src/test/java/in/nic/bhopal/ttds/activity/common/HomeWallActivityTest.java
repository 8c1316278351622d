/*
 * Checks what HomeWallActivity does after login. It downloads master data into the local tables,
 * routes to the right home screen once a session is picked, and logs out. Most tests log in
 * through login, while one stores a user record directly with storeUser to get a particular mix of
 * roles. The routing is checked on the intent the activity starts, not on a built next screen.
 */
package in.nic.bhopal.ttds.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LoginActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;
import in.nic.bhopal.ttds.helper.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeWallActivityTest extends AppTestSupport {

    @Test
    public void masterDataDownloadFillsTheLocalTables() {
        login("hm44618", "Hm@44618");
        Robolectric.buildActivity(HomeWallActivity.class).setup();
        // Only the block table is waited on. The other tables are asserted straight afterwards, so
        // they must be filled no later than blocks.
        waitFor(() -> !db().blockDAO().getAll().isEmpty());
        assertFalse(db().sessionDAO().getAll().isEmpty());
        assertFalse(db().districtDAO().getAll().isEmpty());
        assertFalse(db().mediumDAO().getAll().isEmpty());
        assertFalse(db().titleDAO().getAll().isEmpty());
    }

    @Test
    public void headMasterPicksSessionAndOpensTeacherHome() {
        login("hm44618", "Hm@44618");
        Intent next = pickSession(7);
        assertEquals(TeacherHomeActivity.class.getName(), next.getComponent().getClassName());
        // Picking a session also makes it the app-wide session held by MyApplication.
        assertEquals(7, MyApplication.getSession().getSessionID());
    }

    @Test
    public void consigneePicksSessionAndOpensConsigneeHome() {
        login("brc173", "Brc@173");
        Intent next = pickSession(7);
        assertEquals(ConsigneeHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TBCConsignee", next.getStringExtra("ROLE"));
    }

    @Test
    public void employeeWhoIsAlsoConsigneeButNotHeadMasterOpensConsigneeHome() {
        // The record lists the Employees role first alongside TBCConsignee, with IsHM 0. Routing
        // must still pick the consignee home and tag ROLE as TBCConsignee.
        storeUser("{\"User_ID\":9001,\"Login_User_ID\":\"u-9001\",\"Employee_ID\":20001,\"Roles\":\"Employees, TBCConsignee\",\"IsHM\":0,\"ConsigneeId\":501,\"Block_ID\":173}");
        Intent next = pickSession(7);
        assertEquals(ConsigneeHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TBCConsignee", next.getStringExtra("ROLE"));
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() {
        login("brc173", "Brc@173");
        HomeWallActivity home = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        // Logout is started only after the master-data download has filled the block table.
        waitFor(() -> !db().blockDAO().getAll().isEmpty());
        shadowOf(home).clickMenuItem(R.id.action_logout);
        // The positive button confirms the logout dialog. After it the stored user must be gone,
        // login must be started and the wall must be finishing.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertNull(db().loggedUserDAO().get());
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
