/*
 * Plain class with a log tag and a private method taking a token.
 */
package co.za.alravik.magioagent;

public class MyFirebaseInstanceIDService
{

    private static final String TAG = "MyFirebaseIIDService";

    private void sendRegistrationToServer(String token) {
    }
}
