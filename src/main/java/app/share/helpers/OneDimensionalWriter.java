/*
 * Holds static helpers plus an abstract writer that turns a string into a grid of vertical bars.
 * Subclasses supply encodeBits; resolve sizes a 200-high grid and fills one column block per true
 * bit. The static helpers cover several jobs: writing run lengths into a bit array, mapping share
 * content classes to feature values, building log tags, ordering components by dependency and
 * reporting cycles, loading a WebView provider factory by reflection, opening store links and
 * URLs, replacing shortcodes, and setting tooltips. The only shared mutable state is the lazily
 * filled static emojiMap.
 */
package app.share.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.barcode.BitGrid;
import app.bootstrap.TaskCallback;
import app.components.ComponentSpec;
import app.components.ComponentsException;
import app.components.DependencySpec;
import app.components.GraphNode;
import app.components.ProviderKey;
import app.components.ServiceKey;
import app.futures.Strings;
import app.lookup.EncodeOption;
import app.lookup.Resolver;
import app.sharecontent.CameraEffectShareContent;
import app.sharecontent.DialogShareContent;
import app.sharecontent.MultimediaShareContent;
import app.sharecontent.PhotoShareContent;
import app.sharecontent.StoryShareContent;
import app.sharecontent.VideoShareContent;
import app.sharefeatures.CameraEffectShareFeature;
import app.sharefeatures.ShareFeature;
import app.sharefeatures.StoryShareFeature;
import app.tooltip.TooltipApi26Helper;
import app.tooltip.TooltipHandler;

import com.facebook.internal.j_2;
import com.facebook.internal.k_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Instances get their bits from encodeBits and their quiet zone from getDefaultMargin, which
 * subclasses may override. The static methods use no instance state.
 */
public abstract class OneDimensionalWriter implements Resolver {

    /**
     * Writes the runs of {@code pattern} into {@code output} starting at {@code offset},
     * alternating the color after each run, and returns the total length written.
     */
    public static int fillRuns(
            boolean[] output, int offset, final int[] pattern, boolean startColor) {
        // Example: pattern {2,1,3}, offset 0, startColor true writes
        // true,true,false,true,true,true into output[0..5] and returns 6. The caller must size
        // output to at least offset plus the sum of pattern, or an ArrayIndexOutOfBoundsException
        // is thrown part way. A zero-length run writes nothing but still flips the color.
        int total = 0;
        for (int len : pattern) {
            for (int i = 0; i < len; ++i) {
                output[offset++] = startColor;
            }
            total += len;
            startColor = !startColor;
        }
        return total;
    }

    public static boolean isShareSupported(Class contentType) {
        // Content types that getShareFeatureType does not match give false. For the others, the
        // answer depends on whether field b of j_2.e's result for that feature is not -1.
        k_2 feature = getShareFeatureType(contentType);
        return feature != null && j_2.e(feature).b != -1;
    }

    /**
     * String.format runs only when debug logging is enabled for the tag, so callers pay no
     * formatting cost when it is off.
     */
    public static void logFormatted(String tag, String format, Object arg) {
        String logTag = makeLogTag(tag);
        // The tag goes through makeLogTag because Log.isLoggable rejects tags over
        // 23 characters on older releases.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    /**
     * Links the given components by their dependencies and throws when they form a cycle.
     */
    public static void sortByDependencies(ArrayList components) {
        // Maps each ProviderKey to the set of graph nodes providing it. A node is created per
        // component and shared across every key that component provides.
        HashMap hashMap = new HashMap(components.size());
        int size = components.size();
        int i = 0;
        while (i < size) {
            Object obj = components.get(i);
            i++;
            ComponentSpec component = (ComponentSpec) obj;
            GraphNode node = new GraphNode(component);
            Iterator<ServiceKey> providedIterator = ((Set<ServiceKey>) component.provided).iterator();
            while (providedIterator.hasNext()) {
                ServiceKey provided = providedIterator.next();
                // Type 0 marks a single-value provider. The key carries !isSingleValue, so single
                // and set providers of the same ServiceKey land under different keys and never
                // clash.
                boolean isSingleValue = component.type == 0;
                ProviderKey key = new ProviderKey(provided, !isSingleValue);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                Set set = (Set) hashMap.get(key);
                // A second type-0 provider for the same key throws, e.g. two type-0 components
                // both providing S. Set-kind providers may pile up under one key in any number.
                if (!set.isEmpty() && isSingleValue) {
                    throw new IllegalArgumentException("Multiple components provide " + provided + ".");
                }
                set.add(node);
            }
        }
        // The second pass adds edges: each node points to its providers, and each provider records
        // the node as a dependent.
        Iterator valuesIterator = hashMap.values().iterator();
        while (valuesIterator.hasNext()) {
            Iterator<GraphNode> nodeIterator = ((Set<GraphNode>) valuesIterator.next()).iterator();
            while (nodeIterator.hasNext()) {
                GraphNode node = nodeIterator.next();
                Iterator<DependencySpec> dependencyIterator =
                        ((Set<DependencySpec>) node.component.dependencies).iterator();
                while (dependencyIterator.hasNext()) {
                    DependencySpec dependency = dependencyIterator.next();
                    // Only dependencies with injection 0 create edges. Kind 2 is looked up under
                    // the set-flagged key. A target nobody provides is skipped with continue
                    // instead of failing here.
                    if (dependency.injection == 0) {
                        Set set2 = (Set) hashMap.get(new ProviderKey(dependency.target, dependency.kind == 2));
                        if (set2 == null) {
                            continue;
                        } else {
                            for (GraphNode provider : (Set<GraphNode>) set2) {
                                node.dependencies.add(provider);
                                provider.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        // Gathers every node once, since a node listed under several keys is the same object.
        HashSet hashSet = new HashSet();
        for (Set set3 : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(set3);
        }
        HashSet hashSet2 = new HashSet();
        Iterator allNodesIterator = hashSet.iterator();
        while (allNodesIterator.hasNext()) {
            GraphNode node = (GraphNode) allNodesIterator.next();
            // Kahn-style start: nodes that no other node depends on can be removed first.
            if (node.dependents.isEmpty()) {
                hashSet2.add(node);
            }
        }
        int visited = 0;
        // Each removed node is detached from its dependencies' dependents. A dependency whose
        // dependents set becomes empty is ready next, so every node is counted at most once.
        while (!hashSet2.isEmpty()) {
            GraphNode node = (GraphNode) hashSet2.iterator().next();
            hashSet2.remove(node);
            visited++;
            Iterator<GraphNode> dependencyNodes = node.dependencies.iterator();
            while (dependencyNodes.hasNext()) {
                GraphNode dependencyNode = dependencyNodes.next();
                dependencyNode.dependents.remove(node);
                if (dependencyNode.dependents.isEmpty()) {
                    hashSet2.add(dependencyNode);
                }
            }
        }
        // Fewer visits than components means some nodes never lost all dependents. Example: A
        // depends on B and B on A, so neither starts ready, visited stays 0 against size 2, and
        // both are listed in the ComponentsException with code 1.
        if (visited != components.size()) {
            ArrayList arrayList = new ArrayList();
            Iterator remaining = hashSet.iterator();
            while (remaining.hasNext()) {
                GraphNode node = (GraphNode) remaining.next();
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    arrayList.add(node.component);
                }
            }
            throw new ComponentsException("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()), 1);
        }
    }

    public static InvocationHandler loadWebViewProviderFactory()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassLoader classLoader;
        Object factory;
        // From API 28 the public WebView.getWebViewClassLoader is used. Earlier releases reach the
        // hidden static getFactory by reflection and take the class loader of the factory object
        // it returns.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method method = WebView.class.getDeclaredMethod("getFactory", null);
                method.setAccessible(true);
                factory = method.invoke(null, null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures go to TaskCallback.throwRuntime; the null return is reached
                // only if that call returns normally.
                TaskCallback.throwRuntime(e);
                return null;
            }
            classLoader = factory.getClass().getClassLoader();
        }
        // Loads the class from the WebView loader without initializing it (false). It then calls
        // its static no-argument createWebViewProviderFactory and casts the result. Failures in
        // this step surface as the declared checked exceptions.
        return (InvocationHandler) Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                classLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    public static k_2 getShareFeatureType(
            Class contentType) {
        // The checks run in order and the first match wins, so a class assignable to several
        // content types maps to the earliest one. No match returns null.
        if (DialogShareContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.SHARE_DIALOG;
        }
        if (PhotoShareContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.PHOTOS;
        }
        if (VideoShareContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.VIDEO;
        }
        if (MultimediaShareContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.MULTIMEDIA;
        }
        if (CameraEffectShareContent.class.isAssignableFrom(contentType)) {
            return CameraEffectShareFeature.SHARE_CAMERA_EFFECT;
        }
        if (StoryShareContent.class.isAssignableFrom(contentType)) {
            return StoryShareFeature.SHARE_STORY_ASSET;
        }
        return null;
    }

    public static String makeLogTag(String str) {
        // "TRuntime." is 9 characters, so below API 26 at most 14 characters of str survive. For
        // example "Scheduler" gives the 18-character "TRuntime.Scheduler" unchanged, while a
        // longer name is cut at index 23.
        if (Build.VERSION.SDK_INT < 26) {
            String tag = "TRuntime.".concat(str);
            // Below API 26 log tags are cut to 23 characters
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime.".concat(str);
    }

    public static boolean isPackageEnabled(Context context, String packageName) {
        try {
            int applicationEnabledSetting = context.getPackageManager().getApplicationEnabledSetting(packageName);
            // Disabled states and any exception, including an unknown package, give false.
            return applicationEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    || applicationEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Sets url as the intent's data and starts it, discarding every failure, so callers never
     * learn whether anything opened.
     */
    public static void startIntentSafely(Context context, String url, Intent intent) {
        // The outer catch covers failures building the data, such as a null url. The inner catch
        // covers startActivity failures such as no matching activity. Either way the method
        // returns normally.
        try {
            intent = intent.setData(Uri.parse(url));
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
                // setFlags replaces any flags the intent already had.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
        }
    }

    /**
     * str is a package id or full URL and str2 labels the link source. The outer result is a view
     * intent, pinned to the store package when that app is enabled.
     */
    public static void openAppStoreLink(Context context, String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Skipped when str already has a referrer, so a prepared link is not tagged twice. The
        // referrer value is percent-encoded (%3D, %26) so its parts stay inside one query
        // parameter. str2 fills the medium field and is passed again to Strings.appendAll.
        if (!str.contains("&referrer")) {
            str = Strings.appendAll(new StringBuilder().append(str)
                    .append("&referrer=utm_source%3Dexamplestudio%26utm_campaign%3D")
                    .append(context.getPackageName()).append("%26utm_medium%3D").append(str2)
                    .append("%26utm_term%3D"), str2, "%26utm_content%3D", str2);
        }
        // Any value not starting with http is taken as a package id. Example: "pkg.x&referrer=..."
        // becomes the details URL with id=pkg.x followed by the referrer.
        if (!str.startsWith("http")) {
            str = "https://play.google.com/store/apps/details?id=" + str;
        }
        if (str.startsWith("https://play.google.com/store/apps/details?id=")) {
            // With the store app enabled, the web details URL is rewritten to the market scheme
            // and the intent is limited to that package. Launch failures are ignored, and the
            // method returns without falling back. Without the app, or for other http URLs,
            // startIntentSafely opens the link.
            if (isPackageEnabled(context, "com.android.vending")) {
                String replace = str.replace("https://play.google.com/store/apps/details?id=", "market://details?id=");
                intent.setPackage("com.android.vending");
                intent.setData(Uri.parse(replace));
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                }
                return;
            }
            startIntentSafely(context, str, intent);
            return;
        }
        startIntentSafely(context, str, intent);
    }

    /**
     * Filled on the first replaceEmojiShortcodes call and reused for the life of the process;
     * later calls skip the fill.
     */
    public static HashMap<String, String> emojiMap;

    public static String replaceEmojiShortcodes(String str) {
        if (emojiMap == null) {
            // 123 is only the initial capacity passed to HashMap; entries beyond it just trigger a
            // resize.
            HashMap<String, String> hashMap = new HashMap<>(123);
            emojiMap = hashMap;
            hashMap.put(":e1:", "\uD83D\uDE03");
            emojiMap.put(":e2:", "\uD83D\uDE02");
            emojiMap.put(":e3:", "\uD83D\uDE05");
            emojiMap.put(":e4:", "\uD83D\uDE06");
            emojiMap.put(":e5:", "\uD83D\uDE08");
            emojiMap.put(":e6:", "\uD83D\uDE09");
            emojiMap.put(":e7:", "\uD83D\uDE0A");
            emojiMap.put(":e8:", "\uD83D\uDE0B");
            emojiMap.put(":e9:", "\uD83D\uDE0C");
            emojiMap.put(":e10:", "\uD83D\uDE0D");
            emojiMap.put(":e11:", "\uD83D\uDE0E");
            emojiMap.put(":e12:", "\uD83D\uDE0F");
            emojiMap.put(":e13:", "\uD83D\uDE13");
            emojiMap.put(":e14:", "\uD83D\uDE18");
            emojiMap.put(":e15:", "\uD83D\uDE1B");
            emojiMap.put(":e16:", "\uD83D\uDE1C");
            emojiMap.put(":e17:", "\uD83D\uDE1D");
            emojiMap.put(":e18:", "\uD83D\uDE21");
            emojiMap.put(":e19:", "\uD83D\uDE22");
            emojiMap.put(":e20:", "\uD83D\uDE24");
            emojiMap.put(":e21:", "\uD83D\uDE28");
            emojiMap.put(":e22:", "\uD83D\uDE29");
            emojiMap.put(":e23:", "\uD83D\uDE2A");
            emojiMap.put(":e24:", "\uD83D\uDE2D");
            emojiMap.put(":e25:", "\uD83D\uDE31");
            emojiMap.put(":e26:", "\uD83D\uDE30");
            emojiMap.put(":e27:", "\uD83D\uDE33");
            emojiMap.put(":e28:", "\uD83D\uDE34");
            emojiMap.put(":e29:", "\uD83D\uDE37");
            emojiMap.put(":e30:", "\uD83D\uDE38");
            emojiMap.put(":e31:", "\uD83D\uDE39");
            emojiMap.put(":e32:", "\uD83D\uDE3B");
            emojiMap.put(":e33:", "\uD83D\uDE3D");
            emojiMap.put(":e34:", "\uD83D\uDE3F");
            emojiMap.put(":e35:", "\uD83D\uDE40");
            emojiMap.put(":e36:", "\uD83D\uDE48");
            emojiMap.put(":e37:", "\uD83D\uDE4F");
            emojiMap.put(":e38:", "\uD83D\uDC3D");
            emojiMap.put(":e39:", "\uD83D\uDC3B");
            emojiMap.put(":e40:", "\uD83D\uDC40");
            emojiMap.put(":e41:", "\uD83D\uDC3E");
            emojiMap.put(":e42:", "\uD83D\uDC51");
            emojiMap.put(":e43:", "\uD83D\uDC93");
            emojiMap.put(":e44:", "\uD83D\uDC94");
            emojiMap.put(":e45:", "\uD83D\uDC95");
            emojiMap.put(":e46:", "\uD83D\uDC96");
            emojiMap.put(":e47:", "\uD83D\uDC98");
            emojiMap.put(":e48:", "\uD83D\uDC9D");
            emojiMap.put(":e49:", "\uD83D\uDC9E");
            emojiMap.put(":e50:", "\uD83D\uDCB0");
            emojiMap.put(":e51:", "\uD83D\uDCE2");
            emojiMap.put(":e52:", "\uD83D\uDCE3");
            emojiMap.put(":e53:", "\uD83D\uDCEA");
            emojiMap.put(":e54:", "\uD83D\uDCEC");
            emojiMap.put(":e55:", "\uD83D\uDCAA");
            emojiMap.put(":e56:", "\uD83D\uDCA6");
            emojiMap.put(":e57:", "\uD83D\uDC7B");
            emojiMap.put(":e58:", "\uD83D\uDC37");
            emojiMap.put(":e59:", "\uD83D\uDC36");
            emojiMap.put(":e60:", "\uD83D\uDC38");
            emojiMap.put(":e61:", "\uD83D\uDC19");
            emojiMap.put(":e62:", "\uD83D\uDC14");
            emojiMap.put(":e63:", "\uD83C\uDFC6");
            emojiMap.put(":e64:", "\uD83C\uDF85");
            emojiMap.put(":e65:", "\uD83C\uDF83");
            emojiMap.put(":e66:", "\uD83C\uDF81");
            emojiMap.put(":e67:", "\uD83C\uDF84");
            emojiMap.put(":e68:", "\uD83C\uDF39");
            emojiMap.put(":e69:", "\uD83C\uDF3B");
            emojiMap.put(":e70:", "\uD83C\uDF44");
            emojiMap.put(":e71:", "\uD83C\uDF4A");
            emojiMap.put(":e72:", "\uD83C\uDF4E");
            emojiMap.put(":e73:", "\uD83C\uDF31");
            emojiMap.put(":e74:", "\uD83C\uDF3E");
            emojiMap.put(":e75:", "\u26A1");
            emojiMap.put(":e76:", "\uD83D\uDD0B");
            emojiMap.put(":e77:", "\uD83C\uDF73");
            emojiMap.put(":e78:", "\uD83D\uDCE6");
            emojiMap.put(":e79:", "\uD83D\uDDDD\uFE0F");
            emojiMap.put(":e80:", "\u2757");
            emojiMap.put(":e81:", "\u23F3");
            emojiMap.put(":e82:", "\u23F1\uFE0F");
            emojiMap.put(":e83:", "\uD83C\uDF30");
            emojiMap.put(":e84:", "\uD83E\uDD6C");
            emojiMap.put(":e85:", "\uD83C\uDF47");
            emojiMap.put(":e86:", "\uD83C\uDF83");
            emojiMap.put(":e87:", "\uD83E\uDDAA");
            emojiMap.put(":e88:", "\uD83D\uDC8E");
            emojiMap.put(":e89:", "\uD83D\uDC1F");
            emojiMap.put(":e90:", "\u2615");
            emojiMap.put(":e91:", "\uD83C\uDF3D");
            emojiMap.put(":e92:", "\uD83C\uDFC0");
            emojiMap.put(":e93:", "\uD83C\uDF45");
            emojiMap.put(":e94:", "\uD83C\uDF49");
            emojiMap.put(":e95:", "\uD83E\uDD52");
            emojiMap.put(":e96:", "\uD83E\uDDC5");
            emojiMap.put(":e97:", "\uD83C\uDF4D");
            emojiMap.put(":e98:", "\uD83C\uDF66");
            emojiMap.put(":e99:", "\uD83C\uDF55");
            emojiMap.put(":e100:", "\uD83D\uDCA1");
            emojiMap.put(":e101:", "\uD83E\uDD6D");
            emojiMap.put(":e102:", "\uD83C\uDF36\uFE0F");
            emojiMap.put(":e103:", "\uD83C\uDF75");
            emojiMap.put(":e104:", "\uD83C\uDF51");
            emojiMap.put(":e105:", "\uD83C\uDF4B");
            emojiMap.put(":e106:", "\uD83D\uDC69\u200D\uD83C\uDF73");
            emojiMap.put(":e107:", "\uD83D\uDC68\u200D\uD83C\uDF73");
            emojiMap.put(":e108:", "\uD83D\uDC1D");
            emojiMap.put(":e109:", "\uD83C\uDF71");
            emojiMap.put(":e110:", "\uD83C\uDF5D");
            emojiMap.put(":e112:", "\uD83C\uDF79");
            emojiMap.put(":e113:", "\uD83C\uDF6F");
            emojiMap.put(":e114:", "\uD83E\uDD55");
            emojiMap.put(":e115:", "\uD83E\uDD54");
            emojiMap.put(":e116:", "\uD83E\uDDC0");
            emojiMap.put(":e117:", "\uD83D\uDC51");
            emojiMap.put(":e118:", "\uD83E\uDD5C");
            emojiMap.put(":e119:", "\uD83E\uDDC4");
            emojiMap.put(":e120:", "\uD83D\uDC84");

            // Named keys sit alongside the numbered ones and are replaced the same way.
            emojiMap.put(":bird:", "\uD83D\uDC26");
            emojiMap.put(":tulip:", "\uD83C\uDF37");
        }
        // Every key is replaced wherever it appears, in HashMap iteration order. Keys end in a
        // colon, so ":e1:" never matches inside ":e10:". A null str throws NullPointerException
        // here.
        for (Map.Entry<String, String> entry : emojiMap.entrySet()) {
            str = str.replace(entry.getKey(), entry.getValue());
        }
        return str;
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        // From API 26 the platform helper handles everything. Below that, TooltipHandler's static
        // pending and active handlers are updated by hand.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26Helper.setTooltipText(view, charSequence);
            return;
        }
        // Drops a pending handler anchored to this view, so it cannot show once the text changes.
        TooltipHandler pending = TooltipHandler.pendingHandler;
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
        }
        // Null or empty text removes the tooltip: it hides an active one on this view and clears
        // the long-click and hover listeners.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new handler is not stored here, so any link between it and the view is made inside
        // its constructor.
        new TooltipHandler(view, charSequence);
    }


    /**
     * Returns one entry per module; true modules are drawn as bars and false ones left blank.
     */
    public abstract boolean[] encodeBits(String contents);

    /**
     * Margin in modules, added once to the bit count when sizing the grid.
     */
    public int getDefaultMargin() {
        return 10;
    }

    @Override
    public BitGrid resolve(String contents, int format, EnumMap hints) {
        int margin;
        if (!contents.isEmpty()) {
            int defaultMargin = getDefaultMargin();
            EncodeOption marginKey = EncodeOption.MARGIN;
            if (hints.containsKey(marginKey)) {
                margin = Integer.parseInt(hints.get(marginKey).toString());
            } else {
                margin = defaultMargin;
            }
            boolean[] encodeBits = encodeBits(contents);
            int length = encodeBits.length;
            // Example: 67 bits and margin 10 give fullWidth 77, width 200, scale 200/77 = 2 and
            // offset (200 - 134) / 2 = 33, so bars span columns 33 to 166. With 300 bits,
            // fullWidth 310 exceeds 200, so width is 310, scale 1 and offset 5.
            int fullWidth = length + margin;
            int width = Math.max(200, fullWidth);
            // Evaluates to 200, so every grid is 200 rows high whatever the content.
            int height = Math.max(1, 200);
            int scale = width / fullWidth;
            int offset = (width - (length * scale)) / 2;
            BitGrid matrix = new BitGrid(width, height);
            int i = 0;
            while (i < length) {
                // Each true bit fills a column scale wide over the full height; false bits only
                // advance the offset.
                if (encodeBits[i]) {
                    // Calls fillRegion with left offset, top 0, width scale and the full height.
                    matrix.fillRegion(offset, 0, scale, height);
                }
                i++;
                offset += scale;
            }
            return matrix;
        }
        // Empty contents reach f_2.q with this message. The null return follows only if that call
        // returns.
        com.google.firebase.messaging.f_2.q("Found empty contents");
        return null;
    }
}
