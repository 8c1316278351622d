/*
 * Walks a head master from login, through choosing a session, the home wall and the profile, to
 * the claim-location screen, with camera and location granted and a GPS fix at 21.7655, 75.3644.
 * claimWith then enters a DISE code, takes and saves a photo and makes the claim. With a known
 * code the claim is saved, the screen finishes and the next login returns the claimed coordinates.
 * An unknown code shows a not-found dialog, keeps the screen open and leaves the user's latitude
 * unchanged.
 */
package in.nic.bhopal.ttds.activity.claim_location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.UserProfileActivity;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ClaimLocationActivityTest extends AppTestSupport {

    @Test
    public void headMasterClaimsTheSchoolLocation() {
        ClaimLocationActivity claim = openClaim();
        claimWith(claim, "23370700101");
        waitFor(claim::isFinishing);
        assertEquals("Location saved for GMS KELI", ShadowToast.getTextOfLatestToast());

        // the next login brings the claimed position into the profile
        LoggedUser again = loginAgain();
        // The doubles are compared within 1e-6 and must equal the GPS fix set in openScanner's
        // counterpart, openClaim.
        assertEquals(21.7655, again.getLatitude(), 1e-6);
        assertEquals(75.3644, again.getLongitude(), 1e-6);
    }

    @Test
    public void unknownDiseCodeIsRefused() {
        ClaimLocationActivity claim = openClaim();
        claimWith(claim, "23370799999");
        waitFor(() -> latestDialogMessage() != null);
        assertEquals("DISE code 23370799999 not found", latestDialogMessage());
        assertFalse(claim.isFinishing());
        // After the refused claim, the latitude from the next login is still 21.7601636, not the
        // GPS fix of 21.7655.
        assertEquals(21.7601636, loginAgain().getLatitude(), 1e-6);
    }

    /** Logs in anew and returns the user the server sends now. */
    private static LoggedUser loginAgain() {
        login("hm44618", "Hm@44618");
        return db().loggedUserDAO().get();
    }

    /**
     * Head master: session, home wall's profile icon, "claim location", with camera and location
     * granted and a GPS fix near the school.
     */
    private static ClaimLocationActivity openClaim() {
        login("hm44618", "Hm@44618");
        pickSession(7);
        HomeWallActivity home = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        shadowOf(home).clickMenuItem(android.R.id.home);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, nextStarted(home)).setup().get();
        profile.findViewById(R.id.btnClaimLocation).performClick();
        Intent next = nextStarted(profile);
        assertEquals(ClaimLocationActivity.class.getName(), next.getComponent().getClassName());
        allowCameraAndLocation();
        ClaimLocationActivity claim = Robolectric.buildActivity(ClaimLocationActivity.class, next).setup().get();
        // These are the same coordinates that the successful claim later expects to get back from
        // the next login.
        gpsFix(21.7655, 75.3644);
        return claim;
    }

    /**
     * Types the DISE code, is sent to the photo step, takes and saves a photo, then claims.
     */
    private static void claimWith(ClaimLocationActivity claim, String dise) {
        ((EditText) claim.findViewById(R.id.etDiseCodeClaimLocation)).setText(dise);
        // The same button is clicked twice, once before the photo is taken and saved and once
        // after.
        claim.findViewById(R.id.btnClaimLocation).performClick();
        takePhoto(claim, R.id.btnCapturePhoto);
        claim.findViewById(R.id.btnSavePhoto).performClick();
        // Cleared after the photo is saved, so the toast checked afterwards belongs to the claim
        // and not to the save.
        ShadowToast.reset();
        claim.findViewById(R.id.btnClaimLocation).performClick();
    }
}
