/*
 * Gathers unrelated helpers. One performs a blocking network request wait that updates the shared
 * NetworkPolicy.state. Another formats lenient %s templates. Others convert seconds to a Date and
 * check whether this package handles web links by default. Two shared instances implement
 * ResultSink and Acceptor: apply maps any exception to an empty string, and accept runs a
 * callback.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import common.ChannelMapper;

public final class MiscUtils implements ResultSink, Acceptor {

    public static final Parser parser = new Parser();

    public static final MiscUtils NULL_INSTANCE = new MiscUtils();
    public static final MiscUtils INSTANCE = new MiscUtils();

    // Waits up to 50 seconds for the request's result.
    public static Response awaitResponse(final Context context, final int i, final String url,
                                        final String requestMethod, final NetworkPolicy networkPolicy) {

        // The result is read from this request's responses queue, which the wait below polls.
        final Request request =
                new Request(context, i, url, requestMethod, networkPolicy);

        Response response = null;
        try {
            // poll returns null on timeout. An interrupt logs event 2009 and also leaves response
            // null.
            response = request.responses.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            request.logEvent(2009, request.startTime, e);
        }

        // Event 3004 is logged on every path, whether a response arrived or not.
        request.logEvent(3004, request.startTime, null);

        // Only a received response changes the shared NetworkPolicy.state: code 7 sets it to 3,
        // and any other code sets it to 2. A timeout leaves it unchanged.
        if (response != null) {
            if (response.code == 7) {
                NetworkPolicy.state = 3;
            } else {
                NetworkPolicy.state = 2;
            }
        }

        // Callers never get null. A timeout or interrupt returns Response(null, 1, 1).
        return response == null
                ? new Response(null, 1, 1)
                : response;
    }

    /**
     * Fills each %s in order with the matching argument and appends any extra arguments in
     * brackets. For example, format("x %s", 1, 2, 3) gives "x 1 [2, 3]", and format("a %s b %s",
     * 1) gives "a 1 b %s". The args array's entries are overwritten with their strings.
     */
    public static String format(@NullableDecl final String template, @NullableDecl Object... args) {
        // We substitute "null" for any null arguments
        for (int i = 0; i < args.length; i++) {
            args[i] = lenientToString(args[i]);
        }
        // start substituting the arguments into the '%s' placeholders
        final StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i;
        for (i = 0; i < args.length; i++) {
            final int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            // Append up to %s
            builder.append(template, templateStart, placeholderStart);
            // Append the string representation of %s arg
            builder.append(args[i]);
            // Skips the two characters of %s so the next search starts after this placeholder.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments remain only when the template ran out of %s placeholders.
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Turns null into "null" and never throws. If toString fails, it logs a warning and returns a
     * marker that names the class, identity hash and exception type.
     */
    private static String lenientToString(@NullableDecl Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Default toString() behavior - see Object.toString()
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    /**
     * Subtracts a fixed offset of 2082844800 seconds and scales to milliseconds, so an input of
     * 2082844800 gives Date(0).
     */
    public static Date fromNtpTime(long seconds) {
        long unixTime = seconds - 2082844800L;
        long epochTime = unixTime * 1000L;
        return new Date(epochTime);
    }

    /**
     * Returns true only when the activity that resolves a generic http view intent appears by
     * class name among the default-matching activities and belongs to the package from
     * ChannelMapper.resolvePackageName. A missing package manager, a null result or no match gives
     * false.
     */
    public static boolean isDefaultBrowser(Context context) {
        final PackageManager pm = context.getPackageManager();
        if (pm == null) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfoList != null && resolveInfo != null) {
            for (int x = 0; x < resolveInfoList.size(); x++) {
                ResolveInfo currentInfo = resolveInfoList.get(x);
                // The first activity whose class name matches decides the result; later entries
                // are not checked.
                if (resolveInfo.activityInfo.name.equals(currentInfo.activityInfo.name)) {
                    final String packageName = ChannelMapper.resolvePackageName(context);
                    return resolveInfo.activityInfo.packageName.equals(packageName);
                }
            }
        }

        return false;
    }

    /**
     * Ignores the exception's content and yields an empty string. A non-Exception argument throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        Exception ignore = (Exception) o;
        return "";
    }

    /**
     * The argument must be an EventDispatcher.Callback, and it is invoked on the calling thread.
     */
    @Override
    public void accept(Object runnable) {
        ((events.EventDispatcher.Callback)runnable).invoke();
    }
}
