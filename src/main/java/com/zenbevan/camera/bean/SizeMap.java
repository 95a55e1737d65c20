/*
 * Groups sizes into sorted sets keyed by aspect ratio, and also keeps one flat sorted set of every
 * size ever added. Buckets can be removed one at a time or cleared together, but remove and clear
 * leave the flat set as it is.
 */
package com.zenbevan.camera.bean;

import android.util.ArrayMap;

import com.zenbevan.ai.lib.bean.Size;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class SizeMap {

    private final ArrayMap<AspectRatio, SortedSet<Size>> mRatios = new ArrayMap<>();

    private final SortedSet<Size> allSizes = new TreeSet<>();

    /**
     * Returns false only when the matching bucket already holds the size, and allSizes still
     * records it first. A size goes into the first existing bucket whose ratio matches it, or else
     * into a new bucket keyed by its own ratio.
     */
    public boolean add(Size size) {
        allSizes.add(size);

        for (AspectRatio ratio : mRatios.keySet()) {
            if (ratio.matches(size)) {
                final SortedSet<Size> sizes = mRatios.get(ratio);
                if (sizes.contains(size)) {
                    return false;
                } else {
                    sizes.add(size);
                    return true;
                }
            }
        }

        SortedSet<Size> sizes = new TreeSet<>();
        sizes.add(size);
        mRatios.put(AspectRatio.of(size.getWidth(), size.getHeight()), sizes);
        return true;
    }

    public SortedSet<Size> getAllSizes() {
        return allSizes;
    }

    public void remove(AspectRatio ratio) {
        mRatios.remove(ratio);
    }

    public Set<AspectRatio> ratios() {
        return mRatios.keySet();
    }

    public SortedSet<Size> sizes(AspectRatio ratio) {
        return mRatios.get(ratio);
    }

    public void clear() {
        mRatios.clear();
    }

    public boolean isEmpty() {
        return mRatios.isEmpty();
    }
}
