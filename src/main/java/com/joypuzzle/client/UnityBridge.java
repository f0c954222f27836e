package com.joypuzzle.client;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import app.bootstrap.SdkFacade;

/**
 * The SDK's way back to the game: every result goes to the Unity object GAME_OBJECT as a method
 * name and a string message.
 */
public final class UnityBridge {
    public static final String GAME_OBJECT = "UnityBridge";

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set while a social dialog or request is open; cleared when its result or cancel arrives.
     */
    public static volatile boolean isBusy = false;

    public static void sendMessage(String method, String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, message == null ? "" : message);
    }

    /**
     * A task was cancelled: whatever was waiting on it is no longer busy.
     */
    public static void onTaskCanceled() {
        isBusy = false;
    }

    /**
     * After a sign-in, reloads the cached user properties from the key-value store.
     */
    public static void syncUserData(Object unusedA, Object unusedB) {
        MMKV store = SdkFacade.kvStore;
        if (store == null) return;
        String json = store.h("_pf_user_properties", "");
        try {
            SdkFacade.userProperties = json.isEmpty() ? null : new JSONObject(json);
        } catch (Exception e) {
            SdkFacade.userProperties = null;
        }
    }
}
