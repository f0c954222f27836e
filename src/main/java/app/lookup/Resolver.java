package app.lookup;

import app.barcode.BitGrid;

import java.util.EnumMap;

public interface Resolver
{
    BitGrid resolve(final String p0, final int p1, final EnumMap p2) throws LookupException;
}
