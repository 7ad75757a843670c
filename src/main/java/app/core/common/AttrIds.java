/*
 * Supplies one shared array of six int ids that callers read by position.
 */
package app.core.common;

public final class AttrIds {
    // Attribute resource ids.
    public static final int[] ids = {2130968841, 2130968842, 2130969154, 2130969163, 2130969392, 2130969394};
}
