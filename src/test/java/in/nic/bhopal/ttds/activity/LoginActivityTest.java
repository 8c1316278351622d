/*
 * Drives the login screen under Robolectric through shared helpers. The login helper takes an
 * employee id and password and returns the screen it drove, nextStarted gives the screen that
 * login asked to open, and db() and server() expose what the app stored and what it sent. Each
 * case checks one outcome of pressing login: a refusal before any request, a successful login
 * whose role decides the home wall tiles, the remember-login box across three fresh screens, and
 * server or role refusals that keep no logged user.
 */
package in.nic.bhopal.ttds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestSupport {

    @Test
    public void emptyEmployeeIdIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        // Only the password is filled in, so the empty employee id field must carry the "Required"
        // error. The null from nextStarted shows that no next screen was asked for.
        assertEquals("Required", ((EditText) login.findViewById(R.id.etEmpId)).getError().toString());
        assertNull(nextStarted(login));
    }

    @Test
    public void testUserReachesHomeWallWithTeacherTileOnly() {
        // The test user reaches the home wall with the consignee tile hidden and the
        // teacher/head-master tile shown, the reverse of the consignee case below.
        LoginActivity login = login("test_user", "<TEST_USER_PASSWORD>");
        assertEquals(HomeWallActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        HomeWallActivity home = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.rlConsignee).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlTeacherHM).getVisibility());
    }

    @Test
    public void seededConsigneeLogsInAgainstTheServer() {
        LoginActivity login = login("brc173", "Brc@173");
        assertEquals(HomeWallActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The local logged-user table keeps the role string that came back for brc173, and the
        // home wall checks below depend on it.
        assertEquals("TBCConsignee", db().loggedUserDAO().get().getRoles());
        // The password goes in the request body, not in the address that servers and proxies log.
        assertEquals("", server().lastQuery("AuthenticateV2"));
        // The password is instead read back from the request's parameters.
        assertEquals("Brc@173", server().lastParams("AuthenticateV2").get("Password"));
        HomeWallActivity home = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlConsignee).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rlTeacherHM).getVisibility());
    }

    @Test
    public void untickingRememberForgetsTheStoredLogin() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.etEmpId)).setText("brc173");
        ((EditText) first.findViewById(R.id.etPassword)).setText("Brc@173");
        ((CheckBox) first.findViewById(R.id.cbRememberLogin)).setChecked(true);
        // Ticking remember before the submit should make the next login screen pre-fill the id.
        // Waiting until the screen finishes ensures the login completed before a new screen is
        // built.
        first.findViewById(R.id.btnLogin).performClick();
        waitFor(first::isFinishing);

        // This screen is built fresh, so a pre-filled id can only come from stored state.
        // Unticking and logging in again must then clear that state.
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("brc173", ((EditText) second.findViewById(R.id.etEmpId)).getText().toString());
        ((CheckBox) second.findViewById(R.id.cbRememberLogin)).setChecked(false);
        second.findViewById(R.id.btnLogin).performClick();
        waitFor(second::isFinishing);

        // A third fresh screen confirms that the login was forgotten: the id is empty and the box
        // is unchecked.
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("", ((EditText) third.findViewById(R.id.etEmpId)).getText().toString());
        assertFalse(((CheckBox) third.findViewById(R.id.cbRememberLogin)).isChecked());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = login("brc173", "wrong");
        // A refused password keeps the login screen open and stores no user. The message may come
        // as a toast or a dialog, so either one passes, and both are printed in the failure text.
        assertFalse(login.isFinishing());
        assertNull(db().loggedUserDAO().get());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()) + " / " + latestDialogMessage(),
                ShadowToast.getTextOfLatestToast() != null || latestDialogMessage() != null);
    }

    @Test
    public void employeeWhoIsNotHeadMasterIsNotAuthorized() {
        // teacher01 gets past the server but is not a head master, so the app shows its refusal
        // dialog and, as with a wrong password, keeps no logged user.
        LoginActivity login = login("teacher01", "Teacher@01");
        assertEquals("यह सुविधा केवल शाला प्रभारी/ BRCC के लिए है", latestDialogMessage());
        assertNull(db().loggedUserDAO().get());
    }
}
