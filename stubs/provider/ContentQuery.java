// Stand-in for a library content-provider query helper: runs a query and is closed when done.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
