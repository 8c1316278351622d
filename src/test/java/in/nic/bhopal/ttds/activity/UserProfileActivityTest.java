/*
 * Checks what the profile screen shows for each role and where its settings lead. A head master
 * reaches the profile through the home wall's home menu item and sees their name, mobile number
 * and claim-location section. A consignee sees neither the mobile number nor the claim section.
 * For jsk011, the settings button opens the consignee settings, whose my-roles entry lists two
 * roles.
 */
package in.nic.bhopal.ttds.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.activity.module.MyRolesActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserProfileActivityTest extends AppTestSupport {

    @Test
    public void homeIconOpensTheHeadMastersProfileWithClaimLocation() {
        login("hm44618", "Hm@44618");
        HomeWallActivity home = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        // The home icon is clicked as the menu item android.R.id.home, the id reported for the
        // action bar's home button.
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertEquals(UserProfileActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The expected name is read from the stored logged user, so the test does not fix a name
        // value of its own.
        assertEquals(db().loggedUserDAO().get().getEmployeeName(),
                ((TextView) profile.findViewById(R.id.user_profile_name)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.claimLocationLayout).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tvMobile).getVisibility());
    }

    @Test
    public void consigneeProfileHidesContactDetailsAndClaim() {
        login("brc173", "Brc@173");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        assertEquals(View.GONE, profile.findViewById(R.id.tvMobile).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.claimLocationLayout).getVisibility());
    }

    @Test
    public void settingsListTheUsersTbcAndEmployeeRoles() {
        login("jsk011", "Jsk@011");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        profile.findViewById(R.id.settings).performClick();
        assertEquals(ConsigneeSettingActivity.class.getName(), nextStarted(profile).getComponent().getClassName());

        ConsigneeSettingActivity settings = Robolectric.buildActivity(ConsigneeSettingActivity.class).setup().get();
        settings.findViewById(R.id.my_roles).performClick();
        waitFor(() -> true);
        assertEquals(MyRolesActivity.class.getName(), nextStarted(settings).getComponent().getClassName());

        MyRolesActivity roles = Robolectric.buildActivity(MyRolesActivity.class).setup().get();
        RecyclerView list = roles.findViewById(R.id.recyclerView);
        // The test expects two entries, the user's TBC role and employee role.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
