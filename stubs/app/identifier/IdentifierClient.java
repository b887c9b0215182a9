/* Stand-in for the device's identifier service client (a device service, not rebuilt): keeps the ids it was
   told have changed, so the change can be seen. */
package app.identifier;

import java.util.ArrayList;
import java.util.List;

public class IdentifierClient {
    public static final List<Integer> changedIds = new ArrayList<>();

    public static void onIdChanged(int clientId) {
        changedIds.add(clientId);
    }
}
