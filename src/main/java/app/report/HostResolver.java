/*
 * Resolves the stored host name on its own thread through InetAddress and writes the resulting
 * textual address, or a fixed fallback string, into the owner's address field.
 */
package app.report;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves a host name on a background thread and stores the address in the owner.
 */
class HostResolver extends Thread {
    final ReportHolder owner;
    final String host;

    HostResolver(ReportHolder owner, String host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            InetAddress addr = InetAddress.getByName(this.host);
            if(addr != null) {
                owner.address = addr.getHostAddress();
                return;
            }
        } catch(UnknownHostException e) {
            e.printStackTrace();
        }

        // Reached when resolution throws or returns null, so the owner still gets a value instead
        // of keeping its previous one.
        Log.w(ReportHolder.logTag, "get address fail");
        owner.address = "1";
    }
}
