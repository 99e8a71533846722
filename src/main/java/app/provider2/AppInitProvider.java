/*
 * Uses the ContentProvider's creation as a startup hook. onCreate passes the context to
 * ProcessInit.init and then to ProcessLifecycle.register. It serves no data: query, insert and
 * getType return null, and update and delete report zero rows changed.
 */
package app.provider2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import startup.ProcessInit;
import startup.ProcessLifecycle;

public class AppInitProvider extends ContentProvider {
	@Override
	public boolean onCreate() {
		ProcessInit.init(getContext());
		stamp();
		ProcessLifecycle.register(getContext());
		// Returning true reports that the provider loaded successfully.
		return true;
	}

	public static long stamp() {
		return -3633071549223503300L;
	}

	@Nullable
	@Override
	public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Nullable
	@Override
	public String getType(@NonNull Uri uri) {
		return null;
	}

	@Override
	public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
