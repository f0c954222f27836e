package app.init;

import app.bootstrap.TaskCallback;
import app.unity.UnityMessageRelay;

/**
 * What the game hands to SdkFacade.initialize: the relay that carries results back, and the
 * listeners whose presence turns the matching Unity messages on (a null listener keeps them off).
 */
public class InitParams {
    public UnityMessageRelay relay;
    /** onInitialized is sent only when set. */
    public Object callback;
    /** onRemoteConfigPrepared is sent only when set. */
    public TaskCallback configListener;
    /** onAdLoaded is sent only when set. */
    public TaskCallback adListener;
    /** onReceiveFriends and onReceiveLoginResult are sent only when set. */
    public Object listener;
}
