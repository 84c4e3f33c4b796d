// Stand-in for androidx.databinding's MergedDataBinderMapper (databinding-runtime is served in no
// version): asks each added mapper, and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends j.j.b {

    private final Set<Class<?>> added = new HashSet<>();
    private final List<j.j.b> mappers = new ArrayList<>();

    public void addMapper(j.j.b mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (j.j.b dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(j.j.d component, View view, int layoutId) {
        for (j.j.b mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(j.j.d component, View[] views, int layoutId) {
        for (j.j.b mapper : mappers) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
