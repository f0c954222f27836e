// Stand-in for Kotlin's Reader.readText: reads a reader to its end.
package app.io;

import java.io.IOException;
import java.io.Reader;

public class StreamUtils {
    public static String readText(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int n;
        while ((n = reader.read(buffer)) != -1) text.append(buffer, 0, n);
        return text.toString();
    }
}
