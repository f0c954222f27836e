// Stand-in for Guava's SplittingIterator under an obfuscated name: the pieces between separators.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class v31 implements Iterator<String> {
    private final String input;
    private final String separator;
    private int start;

    public v31(String input, String separator) {
        this.input = input;
        this.separator = separator;
    }

    @Override
    public boolean hasNext() {
        return start <= input.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // An empty separator gives the whole input as one piece; Guava's Splitter.on rejects an
        // empty separator.
        int end = separator.isEmpty() ? -1 : input.indexOf(separator, start);
        if (end < 0) {
            end = input.length();
        }
        String piece = input.substring(start, end);
        start = end + Math.max(separator.length(), 1);
        return piece;
    }
}
