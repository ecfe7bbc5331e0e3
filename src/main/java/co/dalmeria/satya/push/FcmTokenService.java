/*
 * Sends the device registration again through FcmUtil whenever Firebase reports a refreshed token.
 */
package co.dalmeria.satya.push;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FcmTokenService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        FcmUtil.register(this);
    }
}
