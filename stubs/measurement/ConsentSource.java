// Stand-in for Firebase Analytics' consent sources, each with its one-character code.
package measurement;

public enum ConsentSource {
    UNSET('-'), API('0'), TCF('1'), MANIFEST('2'), INITIALIZATION('3');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
