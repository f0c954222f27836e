// Stand-in for the browser's custom-tabs service: mayLaunchUrl records the URLs it is told to warm up.
package service;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import browser.SessionToken;

import java.util.ArrayList;
import java.util.List;

public class ServiceBinder implements ServiceConnection {
    public final List<Uri> urls = new ArrayList<>();

    public boolean mayLaunchUrl(SessionToken token, Uri url, Bundle extras) throws RemoteException {
        urls.add(url);
        return true;
    }
}
