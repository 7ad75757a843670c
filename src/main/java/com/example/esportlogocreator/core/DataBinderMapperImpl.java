/*
 * Points data binding lookups for the core module at one dependency, the base-adapters mapper,
 * which each collectDependencies call returns as a new instance in a list.
 */
package com.example.esportlogocreator.core;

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
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
