/*
 * Packs four unrelated one-argument callbacks into one Function1 class: kind picks which branch
 * invoke runs, and payload holds that branch's captured value. Kind 0 builds a shared-preferences
 * migration list from a context, kind 1 writes a string setting into an editor, and kind 2 formats
 * collection elements. Any other kind completes a result holder with null.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.vw0;

import java.util.LinkedHashSet;

import settings.PreferenceKeys;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import migration.MigrationStep;

import sharedprefs.MigrationKeys;
import sharedprefs.SharedPrefsMigration;

import prefstore.SettingsEditor;

import completion.Callback;
import completion.ResultHolder;

public final class ConfigLambda implements Function1 {

    /**
     * Captured value whose type depends on kind: a PreferencesConfig, a String, an
     * AbstractCollection or a ResultHolder.
     */
    public final Object payload;

    public final int kind;

    /**
     * The owner argument is not stored; only the string becomes payload.
     */
    public ConfigLambda(PreferenceKeys owner, String key) {
        kind = 1;
        this.payload = key;
    }

    public ConfigLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ConfigLambda(ResultHolder resultHolder, Callback responder) {
        kind = 3;
        payload = resultHolder;
    }

    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Migration list for the preferences store of the given name
                Context context = (Context) p0;
                PreferencesConfig config = (PreferencesConfig) payload;
                String name = config.name;
                LinkedHashSet linkedHashSet = MigrationKeys.allKeys;
                vw0 keyFilter = new vw0(linkedHashSet, null, 5);
                MigrationStep migrationStep = new MigrationStep(3, null);
                LinkedHashSet linkedHashSet2 = MigrationKeys.allKeys;
                return CollectionsKt.listOf(new SharedPrefsMigration(context, name, linkedHashSet2, keyFilter, migrationStep));
            case 1:
                String value = (String) payload;
                SettingsEditor settingsEditor = (SettingsEditor) p0;
                settingsEditor.put(PreferenceKeys.valueKey, value);
                PreferenceKeys.applyValue(settingsEditor, value);
                return null;
            case 2:
                // Printing a placeholder for the collection itself avoids endless recursion when a
                // collection contains itself.
                return p0 == (AbstractCollection) payload ? "(this Collection)" : String.valueOf(p0);
            default:
                ResultHolder resultHolder = (ResultHolder) payload;
                Throwable th = (Throwable) p0;
                // The throwable is not inspected, so success and failure both complete the holder
                // with null.
                resultHolder.complete((Object) null);
                return Unit.INSTANCE;
        }
    }
}
