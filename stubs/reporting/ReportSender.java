// Stand-in for Crashlytics' forced report sender: the transport it sends through.
package reporting;

import transport.TransportHandle;

public final class ReportSender {
    public final TransportHandle transport;

    public ReportSender(TransportHandle transport) {
        this.transport = transport;
    }
}
