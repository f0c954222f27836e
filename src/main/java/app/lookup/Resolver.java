package app.lookup;

import app.lookup.model.LookupResult;

import java.util.EnumMap;

public interface Resolver
{
    LookupResult resolve(final String p0, final int p1, final EnumMap p2) throws LookupException;
}
