// Stand-in for the sign-in by e-mail code service (an outside service): it knows the provider
// account (panel address, user name, password) of each e-mail given to addAccount, "mails" a
// 6-digit code by printing it, and gives the account once for the right code.
package signin;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInService {
    private static final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private SignInService() {
    }

    public static void addAccount(String email, String host, String user, String pass) {
        accounts.put(email.toLowerCase(Locale.ROOT), new String[] {host, user, pass});
    }

    /** Mails a new code to email; false when no account signs in with it. */
    public static boolean sendCode(String email) {
        String key = email.toLowerCase(Locale.ROOT);
        if (!accounts.containsKey(key)) {
            return false;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        System.out.println("[mail to " + email + "] Your Nova TV sign-in code: " + code);
        return true;
    }

    /** The account (host, user, password) of the code mailed to email, once; null for a wrong code. */
    public static String[] verify(String email, String code) {
        String key = email.toLowerCase(Locale.ROOT);
        return codes.remove(key, code) ? accounts.get(key) : null;
    }
}
