// Stand-in for AndroidX browser's CustomTabsClient: makes sessions on its connected service.
package browser;

import com.google.firebase.messaging.t_2;

import service.ServiceBinder;

public class CustomTabsClientHolder {
    public final ServiceBinder service;

    public CustomTabsClientHolder(ServiceBinder service) {
        this.service = service;
    }

    public t_2 createSession(Object callback) {
        t_2 session = new t_2();
        session.b = service;
        session.c = new SessionToken(callback);
        return session;
    }
}
