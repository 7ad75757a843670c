/*
 * Tells the data binding runtime which other binder mappers to consult. Each collectDependencies
 * call returns new instances of the base-adapters mapper and the core module's mapper, so lookups
 * can fall through to those two.
 */
package com.example.esportlogocreator;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        SparseIntArray intArray = new SparseIntArray(0);

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.esportlogocreator.core.DataBinderMapperImpl());
        return result;
    }
}
