// Stand-in for Play Core's logger: checks whether a message is loggable.
package playcore;

public interface PlayCoreLogger {
    void isPlayCoreLoggable(String message);
}
