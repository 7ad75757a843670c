/*
 * ArrayList of LogoItem whose lookup and removal methods check the argument type first. A
 * non-LogoItem argument yields false or -1 without reaching ArrayList. LogoItem arguments are
 * matched through LogoItem.equals, and remove drops the first equal entry.
 */
package app.catalog;

import java.util.ArrayList;

public final class LogoList extends ArrayList<LogoItem> {

    @Override
    public final boolean contains(Object o) {
        if (o instanceof LogoItem) {
            return super.contains((LogoItem) o);
        }
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof LogoItem) {
            return super.indexOf((LogoItem) o);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof LogoItem) {
            return super.lastIndexOf((LogoItem) o);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof LogoItem) {
            return super.remove((LogoItem) o);
        }
        return false;
    }
}
