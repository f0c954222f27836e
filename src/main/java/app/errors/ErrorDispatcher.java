package app.errors;

import app.callback.ResultCallback;
import app.listener.ResultListener;
import app.registry.HandlerTable;

import events.EventListener;

import java.util.ArrayList;

/**
 * The SDK's event bus: handlers are registered under an int code (-501 ad loaded, -202 purchase
 * result, -200 billing ready) and each dispatch of that code reaches all of them in order of
 * registration. The billing manager posts to it as its ResultListener.
 */
public final class ErrorDispatcher implements ResultListener {
    static final ErrorDispatcher instance = new ErrorDispatcher();

    public final HandlerTable table = new HandlerTable();

    public static ErrorDispatcher getInstance() {
        return instance;
    }

    /**
     * handler is an EventListener or a ResultCallback.
     */
    public void register(int code, Object handler) {
        synchronized (table) {
            ArrayList list = (ArrayList) table.handlers.get(code);
            if (list == null) {
                list = new ArrayList();
                table.handlers.put(code, list);
            }
            list.add(handler);
        }
    }

    public void dispatch(int code, Object payload) {
        ArrayList list;
        synchronized (table) {
            list = (ArrayList) table.handlers.get(code);
            if (list == null) return;
            list = new ArrayList(list);
        }
        for (Object handler : list) {
            if (handler instanceof EventListener) {
                ((EventListener) handler).onEvent(code, payload);
            } else if (handler instanceof ResultCallback) {
                ((ResultCallback) handler).onResultCode(code, payload);
            }
        }
    }

    @Override
    public void onPurchaseResult(int code, Object data) {
        dispatch(code, data);
    }
}
