package in.nic.bhopal.ttds.helper;

import java.util.UUID;

public class Guid {

    /**
     * A new random id in the 36-character form, e.g. "3f2b8c1e-...". Used as a receipt id that the
     * phone creates before the server has seen the receipt.
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
