/*
 * Forwards content change notifications to IdentifierClient.onIdChanged with this observer's
 * clientId. It does so only after identifierClient has been set, and otherwise logs an error.
 */
package app.identifier;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver {

    public IdentifierClient identifierClient;
    public int clientId;

    public IdentifierObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (identifierClient != null) {
            IdentifierClient.onIdChanged(clientId);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }

}
