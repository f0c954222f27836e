// Stand-in for an AIDL callback binder: records the reply code the service sends back.
package app.service;

import android.os.Binder;
import android.os.Parcel;

public class ResultBinder extends Binder {
    public final Object request;
    public final Object caller;
    public int replyCode = -1;

    public ResultBinder(Object request, Object caller) {
        this.request = request;
        this.caller = caller;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        this.replyCode = code;
        return true;
    }
}
