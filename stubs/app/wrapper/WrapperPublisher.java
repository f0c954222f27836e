// Stand-in for Firebase's DefaultUserAgentPublisher: the user agent made from the library versions.
package app.wrapper;

import java.util.Set;

public class WrapperPublisher {
    public final Set entries;
    public final Object holder;

    public WrapperPublisher(Set entries, Object holder) {
        this.entries = entries;
        this.holder = holder;
    }

    /**
     * The holder is never read here, while Firebase also appends the library versions registered
     * globally.
     */
    public String getUserAgent() {
        StringBuilder text = new StringBuilder();
        for (Object o : entries) {
            WrapperEntry e = (WrapperEntry) o;
            if (text.length() > 0) text.append(' ');
            text.append(e.name).append('/').append(e.version);
        }
        return text.toString();
    }
}
