// Stand-in for the framework SQLite open helper: keeps the context, database name, callback and no-backup flag it opens with.
package p1;

import android.content.Context;

import w0.a_2;

public class e_2 implements o1.c_2 {
    public final Context context;
    public final String name;
    public final a_2 callback;
    public final boolean useNoBackupDirectory;

    public e_2(Context context, String name, a_2 callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
