// Stand-in for the Unity engine player: holds the activity Unity sets and prints each message sent to the game
// (and keeps it in messages, as "method message", for a test to read).
package com.unity3d.player;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    public static Activity currentActivity;
    public static final List<String> messages = new CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String object, String method, String message) {
        messages.add(method + " " + message);
        System.out.println("UnitySendMessage " + object + " " + method + " " + message);
    }
}
