/*
 * Turns contents, a format code and hints into a BitGrid, or fails with LookupException.
 */
package app.lookup;

import app.barcode.BitGrid;

import java.util.EnumMap;

public interface Resolver
{
    BitGrid resolve(final String contents, final int format, final EnumMap hints) throws LookupException;
}
