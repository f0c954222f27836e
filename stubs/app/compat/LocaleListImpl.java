// Stand-in for AndroidX's LocaleList interface: the queries a locale list answers.
package app.compat;

import java.util.Locale;

public interface LocaleListImpl {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object unwrap();
}
