package in.nic.bhopal.ttds.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class ServiceCode {

    /**
     * A fresh value for the "Salt" request parameter, sent next to "UserName". It mixes the user
     * name with the time and a random UUID, so no two requests share a salt; the server does not
     * check its form.
     */
    public static String generateSalt(String userName) {
        String seed = userName + ":" + System.currentTimeMillis() + ":" + UUID.randomUUID();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Android runtime has SHA-256; this is only a fallback
            return UUID.randomUUID().toString().replace("-", "");
        }
    }
}
