/*
 * ArrayList of Category whose lookup and removal methods check the argument type first. A
 * non-Category argument yields false or -1 without reaching ArrayList. Category arguments are
 * matched through Category.equals, and remove drops the first equal entry.
 */
package app.catalog;

import java.util.ArrayList;

public final class CategoryList extends ArrayList<Category> {

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Category) {
            return super.contains((Category) o);
        }
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Category) {
            return super.indexOf((Category) o);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Category) {
            return super.lastIndexOf((Category) o);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof Category) {
            return super.remove((Category) o);
        }
        return false;
    }
}
