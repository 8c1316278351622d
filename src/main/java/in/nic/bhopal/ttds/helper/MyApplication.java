package in.nic.bhopal.ttds.helper;

import android.app.Application;

import in.nic.bhopal.ttds.database.entities.Session;

/**
 * The app's Application class. It holds the academic session picked on the home wall for the
 * rest of the process; it is null until a session is picked.
 */
public class MyApplication extends Application {

    private static Session session;

    public static Session getSession() {
        return session;
    }

    public static void setSession(Session session) {
        MyApplication.session = session;
    }
}
