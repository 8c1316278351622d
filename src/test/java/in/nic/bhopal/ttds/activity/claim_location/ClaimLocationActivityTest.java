package in.nic.bhopal.ttds.activity.claim_location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.UserProfileActivity;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.database.entities.LoggedUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class ClaimLocationActivityTest extends AppTestSupport {

    @Test
    public void headMasterClaimsTheSchoolLocation() throws Exception {
        ClaimLocationActivity claim = openClaim();
        claimWith(claim, "23370700101");
        waitFor(claim::isFinishing);
        assertEquals("Location saved for GMS KELI", ShadowToast.getTextOfLatestToast());

        // the next login brings the claimed position into the profile
        LoggedUser again = loginAgain();
        assertEquals(21.7655, again.getLatitude(), 1e-6);
        assertEquals(75.3644, again.getLongitude(), 1e-6);
    }

    @Test
    public void unknownDiseCodeIsRefused() throws Exception {
        ClaimLocationActivity claim = openClaim();
        claimWith(claim, "23370799999");
        waitFor(() -> latestDialogMessage() != null);
        assertEquals("DISE code 23370799999 not found", latestDialogMessage());
        assertFalse(claim.isFinishing());
        assertEquals(21.7601636, loginAgain().getLatitude(), 1e-6);
    }

    /**
     * Logs in anew and waits for the user the server sends now (an earlier toast or dialog would
     * end login()'s own wait at once).
     */
    private static LoggedUser loginAgain() {
        db().loggedUserDAO().delete();
        login("hm44618", "Hm@44618");
        waitFor(() -> db().loggedUserDAO().get() != null);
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ClaimLocationActivity claim = Robolectric.buildActivity(ClaimLocationActivity.class, next).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.7655);
        fix.setLongitude(75.3644);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) claim.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        return claim;
    }

    /**
     * Types the DISE code, is sent to the photo step, takes and saves a photo, then claims.
     */
    private static void claimWith(ClaimLocationActivity claim, String dise) throws Exception {
        ((EditText) claim.findViewById(R.id.etDiseCodeClaimLocation)).setText(dise);
        claim.findViewById(R.id.btnClaimLocation).performClick();
        claim.findViewById(R.id.btnCapturePhoto).performClick();
        Intent camera = shadowOf(claim).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream stream = new FileOutputStream(new File(out.getPath()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(claim).receiveResult(camera, Activity.RESULT_OK, null);
        claim.findViewById(R.id.btnSavePhoto).performClick();
        ShadowToast.reset();
        claim.findViewById(R.id.btnClaimLocation).performClick();
    }
}
