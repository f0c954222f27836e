/*
 * Performs one activity-bound action on a single string argument, chosen by the mode. Mode 0
 * launches an installed app, 1 opens a store page, 2 shows a toast and 3 copies to the clipboard.
 * Mode 4 shows or requests a rewarded ad, 5 views a link, and any other mode shares an image file.
 * The string is a package name, text, a link or a file path depending on the mode. The rewarded
 * branch reads and updates ad state in SdkFacade, and the image share hands its finished intent to
 * the UI thread through IntentStarter.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import app.ads.AdType;
import app.ads2.BaseAdapter;
import app.ads2.RewardedAdapter;
import app.config.AdConfigCache;
import app.share.helpers.OneDimensionalWriter;

import com.google.android.gms.internal.ads.fw;

import java.io.OutputStream;

import launch.IntentStarter;

public final class NativeActionTask implements Runnable {
    public final int mode;
    public final Activity activity;
    public final String text;
    public NativeActionTask(Activity activity,String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text= text;
    }

    public NativeActionTask(String text, Activity activity) {
        // Mode 6 has no case of its own, so this constructor always runs the image-share branch.
        mode=6;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Activity activity = this.activity;
        String text = this.text;


        switch (mode){
            default :{
                // Decodes the file at text, inserts a new MediaStore image entry, writes the
                // bitmap there as JPEG quality 90, and shares the resulting uri with read
                // permission granted. A missing file, null uri, null stream or failed compress
                // returns silently.
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(text);
                    if (bitmap == null) return;

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "Share Photo");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    Uri uri = activity.getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) return;

                    boolean saved = false;
                    // try-with-resources closes the stream before the share is posted, so the JPEG
                    // is fully written by then.
                    try (OutputStream out = activity.getContentResolver()
                            .openOutputStream(uri)) {
                        if (out == null) return;
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }

                    if (!saved) return;

                    Intent shareIntent = new Intent(Intent.ACTION_SEND)
                            .setType("image/jpeg")
                            .putExtra(Intent.EXTRA_STREAM, uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Only starting the share is handed to the UI thread; decoding and writing
                    // stay on the calling thread.
                    activity.runOnUiThread(new IntentStarter( 1, activity, shareIntent));

                } catch (Throwable ignore) {
                } finally {
                    // Runs on every exit, including early returns and exceptions, so the decoded
                    // bitmap is always released.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                return;
            }

            case 5 :{
                Intent intent = new Intent(Intent.ACTION_VIEW);
                OneDimensionalWriter.startIntentSafely(activity, text, intent);
                return;
            }

            case 4 : {
                BaseAdapter adapter = SdkFacade.rewardedAd;
                // A loaded rewarded ad is shown with the show callback attached and loadInProgress
                // cleared; a loaded adapter without an ad object is scheduled for destroy.
                if (adapter != null && adapter.isLoaded()) {
                    RewardedAdapter rewardedAdapter = SdkFacade.rewardedAd;
                    rewardedAdapter.adLoader = SdkFacade.adShowCallback;
                    rewardedAdapter.loadInProgress = false;
                    fw rewardedAd = rewardedAdapter.rewardedAd;
                    if (rewardedAd != null) {
                        rewardedAd.b(activity, rewardedAdapter.rewardListener);
                    } else {
                        rewardedAdapter.scheduleDestroy();
                    }
                } else {
                    // With auto_display_rewarded true, the show is marked pending and text is kept
                    // as pendingLink while the current slot stays. Otherwise both are cleared and
                    // the slot is destroyed before showRewardedAd.
                    boolean autoDisplay = AdConfigCache.adConfigs.optBoolean("auto_display_rewarded", false);
                    SdkFacade.rewardedShowPending = autoDisplay;
                    SdkFacade.pendingLink = autoDisplay ? text : null;
                    if (!autoDisplay) SdkFacade.destroyAd(AdType.REWARDED);
                    SdkFacade.showRewardedAd();
                }
                return;
            }
            case 3 :{
                try {
                    // Any failure, including a missing clipboard service, is ignored.
                    ClipboardManager  cb = (ClipboardManager ) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cb.setPrimaryClip(ClipData.newPlainText("clip_text", text));
                } catch (Throwable ignore) {

                }
                return;
            }
            case 2: {
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 1: {
                OneDimensionalWriter.openAppStoreLink(activity, text, "openstore");
                return;
            }

            case 0: {
                // Nothing happens when the package has no launch intent, for example when it is
                // not installed.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(text);
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }

        }


    }
}
