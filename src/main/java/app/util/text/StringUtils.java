/*
 * Small static helpers that turn values into strings for logging and messages, plus one linear
 * mapping. The StringBuilder variants append to the caller's builder, changing it, and then return
 * its full contents. This lets startBuilder seed a builder that the append helpers then extend.
 */
package app.util.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * Multiplies the offset from in_min by scale and adds out_min, so scale is a factor rather
     * than a range end. Example: value 5, in_min 2, scale 3 and out_min 10 give (5 - 2) * 3 + 10 =
     * 19.
     */
    public static float mapRange(float value, float in_min, float scale, float out_min) {
        return ((value - in_min) * scale + out_min);
    }

    public static String appendRecyclerState(RecyclerView view, StringBuilder builder) {
        builder.append(view);
        return builder.toString();
    }

    /**
     * The parser's position text is appended before the log text, so the message reads location
     * first.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String log) {
        builder.append(parser.getPositionDescription());
        builder.append(log);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String log) {
        StringBuilder builder = new StringBuilder();
        builder.append(log);
        return builder;
    }

    /**
     * Appends the fragment, then writes the builder's whole contents to the debug log under the
     * given tag, and returns nothing.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Plain concatenation: concatInt("id", 7) gives "id7". In these concat helpers a null argument
     * is written as the text null.
     */
    public static String concatInt(String tag, int value) {
        return tag + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String text, Object object) {
        return text + object;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

}
