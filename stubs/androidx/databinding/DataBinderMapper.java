/*
 * Stand-in for androidx.databinding.DataBinderMapper, which no registry here serves: the base of
 * the generated mappers, each naming the mappers it depends on.
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
